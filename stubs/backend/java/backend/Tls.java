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
import java.security.Provider;
import java.security.Security;
import java.security.cert.Certificate;
import java.util.Base64;

/**
 * Part of the stand-in for the app's backend.
 *
 * Made once per JVM: keytool (from java.home) generates a self-signed RSA certificate whose
 * subject alternative names are the https hosts the app's code names. The server side uses that
 * keystore; trust.p12 holds the certificate as a trusted entry for the client side and ca.pem the
 * same in PEM form (for curl --cacert). The JDK's own providers are named so that a security
 * provider installed by the test host (Conscrypt) does not change the server side.
 */
class Tls {

    static final String[] HOSTS = {
            "api.app.example", "assets.example", "assets.app.example", "assets.audio-tour.example",
            "cdn.example", "cdn.app.example", "files.example", "images.example", "static.example"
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
                san.append(san.length() > 4 ? "," : "").append("dns:").append(host);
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
            warmUp(ctx);
            context = ctx;
        }
        return context;
    }

    //JSSE 的类在第一次握手前初始化, 那时按提供者顺序取 EC 参数; 测试宿主放在最前的 Conscrypt 不认
    //二进制曲线, 会让这些类在整个 JVM 里初始化失败, 所以先只用 JDK 的提供者建一个引擎
    private static void warmUp(SSLContext ctx) {
        Provider[] providers = Security.getProviders();
        for (Provider p : providers) {
            if (p.getClass().getName().startsWith("org.conscrypt.")) {
                Security.removeProvider(p.getName());
            }
        }
        try {
            ctx.createSSLEngine();
        } finally {
            for (int i = 0; i < providers.length; i++) {
                if (providers[i].getClass().getName().startsWith("org.conscrypt.")) {
                    Security.insertProviderAt(providers[i], i + 1);
                }
            }
        }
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
