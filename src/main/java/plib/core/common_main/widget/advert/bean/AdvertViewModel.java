/*
 * Plain public fields filled from the page; toString gives the whole model as JSON through
 * QfqStringUtil, so it reflects any size set by setRealSize.
 */
package plib.core.common_main.widget.advert.bean;

import vch.qqf.common.utils.QfqStringUtil;

/**
 * H5 请求在页面某位置展示的广告（feed / banner），展示后回填实际宽高
 */
public class AdvertViewModel {

    public String adType;
    public String adCode;
    public int posX;
    public int posY;
    public int width;
    public int height;
    public boolean closeAdvert;

    /**
     * Overwrites the requested size, whose width BaseAdvertView reads when it attaches.
     */
    public void setRealSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public String toString() {
        return QfqStringUtil.toJson(this);
    }
}
