/*
 * Wraps the platform SSLSocketFactory from a default-initialized SSLContext. On SDK levels 17 to
 * 20 it sets each created socket's enabled protocols to TLSv1.1 and TLSv1.2. Every createSocket
 * overload delegates and then passes the result through enableTls12; on other SDK levels sockets
 * are returned unchanged. Callers must check isInitialized first, because delegate stays null when
 * no context could be created or initialized.
 */
package app.http;

import android.os.Build;

import app.downloader.Logger;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.X509Certificate;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

/**
 * 在 API 17~20 的设备上为 SSLSocket 启用 TLSv1.1、TLSv1.2
 */
public class TlsSocketFactory extends SSLSocketFactory {
	private SSLSocketFactory delegate;
	private boolean initialized;

	/**
	 * Tries the TLS context name first and falls back to SSL. If neither exists, or init throws,
	 * initialized stays false.
	 */
	public TlsSocketFactory() {
		initialized = false;
		SSLContext ctx = null;
		try {
			ctx = SSLContext.getInstance("TLS");
		} catch (NoSuchAlgorithmException e) {
			Logger.debug("SSLContext get TLS failed, try SSL:" + e);
			e.printStackTrace();
		}
		if (ctx == null) {
			try {
				ctx = SSLContext.getInstance("SSL");
			} catch (NoSuchAlgorithmException e) {
				Logger.debug("SSLContext get SSL failed");
				e.printStackTrace();
			}
		}
		if (ctx == null) {
			return;
		}
		try {
			// 使用系统默认的证书校验
			ctx.init(null, null, null);
			delegate = ctx.getSocketFactory();
			initialized = true;
		} catch (KeyManagementException e) {
			e.printStackTrace();
			Logger.info("SSLContext init failed");
		}
	}

	/**
	 * The check SDK_INT > 16 && < 21 selects levels 17 to 20. If the socket rejects either
	 * protocol name, the IllegalArgumentException is logged and the socket is returned anyway.
	 */
	private Socket enableTls12(Socket socket) {
		if (android.os.Build.VERSION.SDK_INT > 16 && android.os.Build.VERSION.SDK_INT < 21
				&& socket != null && (socket instanceof SSLSocket)) {
			try {
				((SSLSocket)socket).setEnabledProtocols(new String[] {"TLSv1.1", "TLSv1.2"});
			} catch (IllegalArgumentException e) {
				e.printStackTrace();
				Logger.error("EnableTLSV12SocketFactory set v1.2 protocol failed");
			}
		}
		return socket;
	}

	@Override
	public Socket createSocket(InetAddress host, int port, InetAddress localHost,
			int localPort) throws IOException {
		return enableTls12(delegate.createSocket(host, port, localHost, localPort));
	}

	@Override
	public String[] getDefaultCipherSuites() {
		return delegate.getDefaultCipherSuites();
	}

	@Override
	public String[] getSupportedCipherSuites() {
		return delegate.getSupportedCipherSuites();
	}

	/**
	 * True only after ctx.init succeeded; HttpRequestTask checks this before installing the
	 * factory on a connection.
	 */
	public boolean isInitialized() {
		return initialized;
	}

	public static class TrustAllManager implements X509TrustManager {
		@Override
		public void checkClientTrusted(X509Certificate[] x509Certificates, String s) {
		}

		@Override
		public void checkServerTrusted(X509Certificate[] x509Certificates, String s) {
		}

		@Override
		public X509Certificate[] getAcceptedIssuers() {
			return null;
		}

		public boolean isTrustedServer(X509Certificate[] chain) {
			return true;
		}

		public boolean isTrustedClient(X509Certificate[] chain) {
			return true;
		}
	}

	/**
	 * Layers TLS over an existing socket s; autoClose decides whether closing the TLS socket also
	 * closes s.
	 */
	@Override
	public Socket createSocket(Socket s, String host, int port, boolean autoClose) throws IOException {
		return enableTls12(delegate.createSocket(s, host, port, autoClose));
	}

	@Override
	public Socket createSocket(String host, int port) throws IOException {
		return enableTls12(delegate.createSocket(host, port));
	}

	@Override
	public Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException {
		return enableTls12(delegate.createSocket(host, port, localHost, localPort));
	}

	@Override
	public Socket createSocket(InetAddress host, int port) throws IOException {
		return enableTls12(delegate.createSocket(host, port));
	}
}
