// Alias: c.d.g.q is protobuf's InvalidProtocolBufferException under its shrunk name.
package c.d.g;

import com.google.protobuf.InvalidProtocolBufferException;

public class q extends InvalidProtocolBufferException {
    public q(String description) {
        super(description);
    }
}
