/*
 * Looks up a resource id by name and type in the context's own package, returning 0 when it is not
 * found or the lookup throws.
 */
package app.build3;

import android.content.Context;

public class ResourceUtils {
	public static int getResourceId(Context context, String type, String name) {
		int id = 0;
		try {
			id = context.getResources().getIdentifier(name, type, context.getPackageName());
		} catch(Exception e) {
			e.printStackTrace();
		}
		return id;
	}

}
