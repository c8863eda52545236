/*
 * Holds race SDK settings in one process-wide default instance: the attached GLSurfaceView, the
 * native library name, and the server address and port. Only configSoLibraryPath returns this for
 * chaining. The other setters return nothing, and none of the fields are synchronized.
 */
package com.calvilio.race;

import android.opengl.GLSurfaceView;

/**
 * SDK配置建造器
 *
 */
public class CalviLioRaceConfigBuilder {

	/**
	 * getDefault always returns this one instance, so every caller shares the settings made
	 * through it.
	 */
	private static CalviLioRaceConfigBuilder defaultConfigBuilder = new CalviLioRaceConfigBuilder();

	private GLSurfaceView mGLSurfaceView = null;

	private String mSoLibraryPath = "KORace";

	private String serverIP = "203.0.113.6";

	private int port = 12345;

	public static CalviLioRaceConfigBuilder getDefault() {
		return defaultConfigBuilder;
	}
	public void attachGLThread(GLSurfaceView view){
		mGLSurfaceView = view;
	}
	/**
	 * After detaching, getGLSurfaceView returns null until attachGLThread is called again.
	 */
	public void detachGLThread(){
		mGLSurfaceView = null;
	}
	public CalviLioRaceConfigBuilder configSoLibraryPath(String path) {

		mSoLibraryPath = path;

		return this;
	}

	public GLSurfaceView getGLSurfaceView() {
		return mGLSurfaceView;
	}

	public String getSoLibraryPath() {
		return mSoLibraryPath;
	}

	public void setServerIP(String serverIP) {
		this.serverIP = serverIP;
	}

	public void setPort(int port) {
		this.port = port;
	}

	public String getServerIP() {
		return serverIP;
	}

	public int getPort() {
		return port;
	}
}
