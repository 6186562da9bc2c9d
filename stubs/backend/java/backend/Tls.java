// Part of the stand-in for the app's backend: the certificate for the app's https hosts.
package backend;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.util.Base64;

/**
 * Part of the stand-in for the app's backend.
 *
 * Made once per JVM: keytool (from java.home) generates a self-signed RSA certificate whose subject
 * alternative names are the https hosts (names and addresses) the app's code names. The server side
 * uses that keystore; trust.p12 holds the certificate as a trusted entry for the client side and
 * ca.pem the same in PEM form (for curl --cacert). The JDK's own providers are named so that a
 * security provider installed by the test host (Conscrypt) does not change the server side.
 */
class Tls {

    static final String[] HOSTS = {
            "api.app.example", "assets.example", "assets.app.example", "assets.audio-tour.example",
            "cdn.example", "cdn.app.example", "files.example", "images.example", "static.example",
            "node.server.example", "node.api.example", "quiz-api.example", "api.example",
            "203.0.113.1", "203.0.113.4", "203.0.113.10", "203.0.113.20"
    };
    static final String PASSWORD = "changeit";

    private static SSLContext context;
    private static File dir;

    static synchronized SSLContext context() throws Exception {
        if (context == null) {
            dir = Files.createTempDirectory("backend-tls").toFile();
            dir.deleteOnExit();
            File server = new File(dir, "server.p12");
            server.deleteOnExit();
            trustStore().deleteOnExit();
            pem().deleteOnExit();
            StringBuilder san = new StringBuilder("SAN=");
            for (String host : HOSTS) {
                san.append(san.length() > 4 ? "," : "").append(host.matches("[0-9.]+") ? "ip:" : "dns:").append(host);
            }
            Process p = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool",
                    "-genkeypair", "-alias", "backend", "-keyalg", "RSA", "-keysize", "2048",
                    "-validity", "3650", "-dname", "CN=" + HOSTS[0], "-ext", san.toString(),
                    "-storetype", "PKCS12", "-keystore", server.getPath(),
                    "-storepass", PASSWORD, "-keypass", PASSWORD)
                    .redirectErrorStream(true).start();
            String output = read(p.getInputStream());
            if (p.waitFor() != 0) {
                throw new IOException("keytool failed: " + output);
            }
            KeyStore keys = KeyStore.getInstance("PKCS12", "SUN");
            try (InputStream in = new FileInputStream(server)) {
                keys.load(in, PASSWORD.toCharArray());
            }
            Certificate cert = keys.getCertificate("backend");

            //客户端信任库
            KeyStore trust = KeyStore.getInstance("PKCS12", "SUN");
            trust.load(null, null);
            trust.setCertificateEntry("backend", cert);
            try (OutputStream out = new FileOutputStream(trustStore())) {
                trust.store(out, PASSWORD.toCharArray());
            }
            String pem = "-----BEGIN CERTIFICATE-----\n"
                    + Base64.getMimeEncoder(64, "\n".getBytes(StandardCharsets.US_ASCII)).encodeToString(cert.getEncoded())
                    + "\n-----END CERTIFICATE-----\n";
            Files.write(pem().toPath(), pem.getBytes(StandardCharsets.US_ASCII));

            KeyManagerFactory kmf = KeyManagerFactory.getInstance("SunX509", "SunJSSE");
            kmf.init(keys, PASSWORD.toCharArray());
            SSLContext ctx = SSLContext.getInstance("TLS", "SunJSSE");
            ctx.init(kmf.getKeyManagers(), null, null);
            context = ctx;
        }
        return context;
    }

    static File trustStore() {
        return new File(dir, "trust.p12");
    }

    static File pem() {
        return new File(dir, "ca.pem");
    }

    private static String read(InputStream in) throws IOException {
        byte[] buf = new byte[4096];
        StringBuilder sb = new StringBuilder();
        int n;
        while ((n = in.read(buf)) > 0) {
            sb.append(new String(buf, 0, n, StandardCharsets.UTF_8));
        }
        return sb.toString();
    }
}
