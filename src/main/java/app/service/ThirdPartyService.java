/*
 * Base contract the service interfaces here extend: each exposes a name and a version string.
 */
package app.service;

public interface ThirdPartyService {

    /**
     * 名称
     */
    String getName();

    /**
     * 版本号
     */
    String getVersion();
}
