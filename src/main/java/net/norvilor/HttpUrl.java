/*
 * Builds an immutable URL value from a mutable Builder and supplies percent-decoding helpers. The
 * constructor copies the host, falls back to the scheme's default port when none was set, and
 * keeps the Builder's rendered string. That string alone drives equals, hashCode and toString.
 * canonicalize decodes %XX escapes, and optionally '+', into UTF-8 text, and returns the original
 * slice when nothing needs decoding.
 */
package net.norvilor;

import okio.Buffer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class HttpUrl {
    public final String host;
    public final int port;
    public final String url;

    public HttpUrl(Builder builder) {
        host = builder.host;
        // With the port left at -1, "https" resolves to 443 and "http" to 80; any other scheme
        // keeps -1.
        port = builder.port != -1 ? builder.port : defaultPort(builder.scheme);
        canonicalizeString(builder.username, false);
        canonicalizeString(builder.password, false);
        canonicalizeList(builder.pathSegments, false);
        // The string is taken once, so later Builder changes do not affect this HttpUrl.
        url = builder.toString();
    }

    public static int defaultPort(String scheme) {
        if (scheme.equals("http")) {
            return 80;
        } else if (scheme.equals("https")) {
            return 443;
        } else {
            return -1;
        }
    }

    /**
     * Returns the value 0 to 15 of one hex digit in either case, or -1 for any other character,
     * which canonicalize reads as "not an escape".
     */
    public static int hexDigitToInt(char c) {
        if (c >= '0' && c <= '9') {
            return c - '0';
        } else if (c >= 'a' && c <= 'f') {
            return c - 'a' + 10;
        } else if (c >= 'A' && c <= 'F') {
            return c - 'A' + 10;
        } else {
            return -1;
        }
    }

    public static String canonicalizeString(String input, boolean plusIsSpace) {
        return canonicalize(input, 0, input.length(), plusIsSpace);
    }

    // Percent-decodes input[pos..limit), optionally reading '+' as a space.
    public static String canonicalize(String input, int pos, int limit, boolean plusIsSpace) {
        // Scans for the first character that needs decoding. Only then does it build a Buffer,
        // starting with the untouched prefix input[pos..i).
        for (int i = pos; i < limit; i++) {
            char c = input.charAt(i);
            if (c == '%' || c == '+' && plusIsSpace) {
                Buffer out = new Buffer();
                out.writeUtf8(input, pos, i);
                while (i < limit) {
                    int codePoint = input.codePointAt(i);
                    // A '%' needs two characters after it inside the range. "%4" at the end of the
                    // range, or "%zz", falls through and is written as a literal '%'.
                    if (codePoint == '%' && i + 2 < limit) {
                        int d1 = hexDigitToInt(input.charAt(i + 1));
                        int d2 = hexDigitToInt(input.charAt(i + 2));
                        if (d1 != -1 && d2 != -1) {
                            // Two hex digits form one byte; for example, "%20" gives (2 << 4) + 0
                            // = 32, a space. Multi-byte characters arrive as consecutive escapes
                            // and are joined when the buffer is read as UTF-8.
                            out.writeByte((d1 << 4) + d2);
                            i += 2;
                            i += Character.charCount(codePoint);
                            continue;
                        }
                    } else if (codePoint == '+' && plusIsSpace) {
                        out.writeByte(' ');
                        i += Character.charCount(codePoint);
                        continue;
                    }
                    // Characters copied as they are get re-encoded into UTF-8, so they share one
                    // byte stream with the decoded escapes.
                    if (codePoint < 0x80) {
                        out.writeByte(codePoint);
                    } else if (codePoint < 0x800) {
                        out.writeByte((codePoint >> 6) | 0xc0);  // 110xxxxx
                        out.writeByte(0x80 | (codePoint & 0x3f)); // 10xxxxxx
                    } else if (codePoint < 0x10000) {
                        // codePointAt returns a lone surrogate as-is when no valid pair follows;
                        // such a value cannot be encoded and becomes '?'.
                        if (codePoint >= 0xd800 && codePoint <= 0xdfff) {
                            out.writeByte('?');
                            i += Character.charCount(codePoint);
                            continue;
                        }
                        out.writeByte((codePoint >> 12) | 0xe0);            // 1110xxxx
                        out.writeByte(0x80 | ((codePoint >> 6) & 0x3f));    // 10xxxxxx
                        out.writeByte(0x80 | (codePoint & 0x3f));           // 10xxxxxx
                    } else if (codePoint <= 0x10ffff) {
                        out.writeByte((codePoint >> 18) | 0xf0);            // 11110xxx
                        out.writeByte(0x80 | ((codePoint >> 12) & 0x3f));   // 10xxxxxx
                        out.writeByte(0x80 | ((codePoint >> 6) & 0x3f));    // 10xxxxxx
                        out.writeByte(0x80 | (codePoint & 0x3f));           // 10xxxxxx
                    } else {
                        throw new IllegalArgumentException("Unexpected code point: "
                                + Integer.toHexString(codePoint));
                    }
                    i += Character.charCount(codePoint);
                }
                return out.readUtf8();
            }
        }
        return input.substring(pos, limit);
    }

    /**
     * Decodes every element with canonicalize, keeps null elements as null, and returns a
     * read-only list of the same size and order.
     */
    public final List<String> canonicalizeList(List<String> list, boolean plusIsSpace) {
        List<String> result = new ArrayList<>(list.size());
        for (String element : list) {
            result.add(element != null ? canonicalize(element, 0,
                    element.length(), plusIsSpace) : null);
        }
        return Collections.unmodifiableList(result);
    }

    @Override
    public boolean equals(Object other) {
        // Two HttpUrls are equal exactly when their rendered strings match.
        return other instanceof HttpUrl && ((HttpUrl) other).url.equals(url);
    }

    @Override
    public int hashCode() {
        return url.hashCode();
    }

    @Override
    public String toString() {
        return url;
    }

    public static final class Builder {
        public String scheme;
        public String username = "";
        public String password = "";
        public String host;
        public int port = -1;
        /**
         * The list starts with one empty segment, so a Builder with no added path renders a single
         * trailing '/' after the host.
         */
        public final List<String> pathSegments = new ArrayList<>();
        {
            pathSegments.add("");
        }

        @Override
        public String toString() {
            StringBuilder result = new StringBuilder();
            result.append(scheme);
            result.append("://");
            // A password alone still writes ':password@' after an empty user name; a user name
            // alone writes 'user@'.
            if (!username.isEmpty() || !password.isEmpty()) {
                result.append(username);
                if (!password.isEmpty()) {
                    result.append(':');
                    result.append(password);
                }
                result.append('@');
            }
            // A host containing ':' is an IPv6 literal and gets square brackets, so its colons are
            // not read as a port separator.
            if (host.indexOf(':') != -1) {
                result.append('[');
                result.append(host);
                result.append(']');
            } else {
                result.append(host);
            }
            // The port is written only when it differs from the scheme default; for example, port
            // 8080 with "http" appends ":8080", while port 80 appends nothing.
            int effectivePort = port != -1 ? port : defaultPort(scheme);
            if (effectivePort != defaultPort(scheme)) {
                result.append(':');
                result.append(effectivePort);
            }

            int size = pathSegments.size();
            for (int i = 0; i < size; i++) {
                result.append('/');
                result.append(pathSegments.get(i));
            }

            return result.toString();
        }
    }
}
