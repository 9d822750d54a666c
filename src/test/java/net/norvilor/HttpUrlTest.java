package net.norvilor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

public class HttpUrlTest {
    static HttpUrl.Builder builder(String scheme, String host, int port) {
        HttpUrl.Builder builder = new HttpUrl.Builder();
        builder.scheme = scheme;
        builder.host = host;
        builder.port = port;
        return builder;
    }

    @Test
    public void buildsTheUrlText() {
        HttpUrl.Builder builder = builder("https", "example.com", 8443);
        builder.username = "user";
        builder.password = "secret";
        builder.pathSegments.clear();
        builder.pathSegments.addAll(Arrays.asList("quiz", "sets"));
        HttpUrl url = new HttpUrl(builder);
        assertEquals("https://user:secret@example.com:8443/quiz/sets", url.toString());
        assertEquals(8443, url.port);
    }

    @Test
    public void defaultPortsUserInfoAndIpv6Hosts() {
        HttpUrl http = new HttpUrl(builder("http", "example.com", -1));
        assertEquals("http://example.com/", http.toString());
        assertEquals(80, http.port);
        assertEquals(http, new HttpUrl(builder("http", "example.com", 80)));
        assertEquals("https://example.com/", builder("https", "example.com", 443).toString());
        assertEquals(-1, HttpUrl.defaultPort("ftp"));

        HttpUrl.Builder passwordOnly = builder("http", "::1", 8080);
        passwordOnly.password = "p";
        assertEquals("http://:p@[::1]:8080/", passwordOnly.toString());
        HttpUrl.Builder userOnly = builder("http", "host", -1);
        userOnly.username = "u";
        assertEquals("http://u@host/", userOnly.toString());
    }

    @Test
    public void hexDigits() {
        assertEquals(0, HttpUrl.hexDigitToInt('0'));
        assertEquals(11, HttpUrl.hexDigitToInt('b'));
        assertEquals(15, HttpUrl.hexDigitToInt('F'));
        assertEquals(-1, HttpUrl.hexDigitToInt('g'));
    }

    @Test
    public void canonicalizeDecodesEscapesAndPlusWhenAsked() {
        assertEquals("a b", HttpUrl.canonicalizeString("a%20b", false));
        assertEquals("a b+c", HttpUrl.canonicalizeString("a+b%2Bc", true));
        assertEquals("+b", HttpUrl.canonicalize("a+bc", 1, 3, false));
        assertEquals("%zz %4", HttpUrl.canonicalizeString("%zz%20%4", false));
        assertEquals("caf\u00e9 \u20b9 \ud83d\ude00", HttpUrl.canonicalizeString("caf\u00e9%20\u20b9 \ud83d\ude00", true));
        assertEquals("?A", HttpUrl.canonicalizeString("\ud83d%41", false));
    }

    @Test
    public void canonicalizeListKeepsNullsAndCannotChange() {
        List<String> list = new HttpUrl(builder("http", "h", -1)).canonicalizeList(Arrays.asList("a%41", null), false);
        assertEquals("aA", list.get(0));
        assertNull(list.get(1));
        assertThrows(UnsupportedOperationException.class, () -> list.add("x"));
    }
}
