/*
 * Non-instantiable holder whose two static methods return a fixed value, ignoring their arguments.
 */
package ads.noah.adapter;

public final class NoahConstants
{

	private NoahConstants() {
	}
	public static int fixedCode(boolean flag,int value,float factor) {
		return 430578176;
	}
	public static String fixedText(double number,boolean flag,float factor,String text) {
		return "rmhso";
	}
}
