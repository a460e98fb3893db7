/*
 * Three per-attempt switches, defaulting to origin URL off and Referer and proxy on; copy returns
 * a field-by-field clone used for snapshots.
 */
package download;

public class ConfigFlags implements Cloneable {
    public boolean useOriginUrl = false;

    public boolean useReferer = true;

    public boolean useProxy = true;

    @Override
    public Object clone(){
        return copy();
    }

    public ConfigFlags copy(){
        try {
            return (ConfigFlags)super.clone();
        } catch (CloneNotSupportedException e) {
            throw new RuntimeException(e);
        }
    }


}
