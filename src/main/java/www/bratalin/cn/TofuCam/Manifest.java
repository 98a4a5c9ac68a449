/*
 * Holds the app's custom permission name as a string constant.
 */
package www.bratalin.cn.TofuCam;

public final class Manifest {
	public static final class permission {
		public static final String JPUSH_MESSAGE = "www.bratalin.cn.TofuCam.permission.JPUSH_MESSAGE";
	}
}
