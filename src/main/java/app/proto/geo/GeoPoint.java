package app.proto.geo;

import c.d.g.k;
import c.d.g.m;
import c.d.g.q;
import c.d.g.x;
import c.d.g.z;

import java.io.IOException;

/**
 * Message with two doubles as fields 1 and 2. A value of 0.0 counts as unset.
 */
public final class GeoPoint extends m<GeoPoint, GeoPoint.Builder> implements x {
    public static final GeoPoint DEFAULT_INSTANCE = new GeoPoint();
    public static volatile z<GeoPoint> PARSER;
    public double latitude_;
    public double longitude_;

    public static final class Builder extends m.b_2<GeoPoint, Builder> implements x {
        public Builder() {
            super(GeoPoint.DEFAULT_INSTANCE);
        }
    }

    static {
        DEFAULT_INSTANCE.q();
    }

    public GeoPoint() {
    }

    // Generated-message operations, selected by the operation's ordinal
    @Override
    public final Object m(m.i method, Object arg0, Object arg1) {
        switch (method.ordinal()) {
            case 0:
                return DEFAULT_INSTANCE;
            case 1: {
                m.j visitor = (m.j) arg0;
                GeoPoint other = (GeoPoint) arg1;
                // In Java, -0.0 != 0.0 is false, so -0.0 is treated as unset just like 0.0. NaN
                // compares unequal to 0.0, so it counts as set.
                this.latitude_ = visitor.o(this.latitude_ != 0.0d, this.latitude_, other.latitude_ != 0.0d, other.latitude_);
                this.longitude_ = visitor.o(this.longitude_ != 0.0d, this.longitude_, other.longitude_ != 0.0d, other.longitude_);
                return this;
            }
            case 2: {
                c.d.g.h input = (c.d.g.h) arg0;
                k extensionRegistry = (k) arg1;
                boolean done = false;
                while (!done) {
                    try {
                        int tag = input.p();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 9) {
                            this.latitude_ = input.f();
                        } else if (tag != 17) {
                            if (!input.s(tag)) {
                                done = true;
                            }
                        } else {
                            this.longitude_ = input.f();
                        }
                    } catch (q e) {
                        throw new RuntimeException(e);
                    } catch (IOException ioException) {
                        throw new RuntimeException(new q(ioException.getMessage()));
                    }
                }
                break;
            }
            // There are no list fields here, so this case only returns null.
            case 3:
                return null;
            case 4:
                return new GeoPoint();
            case 5:
                return new Builder();
            case 6:
                break;
            case 7:
                // The volatile field and the locked second check build at most one parser and make
                // it visible to all threads.
                if (PARSER == null) {
                    synchronized (GeoPoint.class) {
                        if (PARSER == null) {
                            PARSER = new m.c_2<>(DEFAULT_INSTANCE);
                        }
                    }
                }
                return PARSER;
            default:
                throw new UnsupportedOperationException();
        }
        return DEFAULT_INSTANCE;
    }

    @Override
    public int b() {
        // A value of -1 means no size is cached. Any other value is returned as is, even if the
        // fields have changed since.
        int size = this.e;
        if (size != -1) {
            return size;
        }
        double latitude = this.latitude_;
        int total = 0;
        if (latitude != 0.0d) {
            total = 0 + c.d.g.i.g(1, latitude);
        }
        double longitude = this.longitude_;
        if (longitude != 0.0d) {
            total += c.d.g.i.g(2, longitude);
        }
        this.e = total;
        return total;
    }

    @Override
    public void g(c.d.g.i output) throws IOException {
        double latitude = this.latitude_;
        // Neither 0.0 nor -0.0 is written. A decoded message keeps the default 0.0, so -0.0 does
        // not survive a round trip.
        if (latitude != 0.0d) {
            output.L(1, latitude);
        }
        double longitude = this.longitude_;
        if (longitude != 0.0d) {
            output.L(2, longitude);
        }
    }
}
