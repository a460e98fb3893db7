// Stand-in for GDT: the data bound to an express ad view.
package com.qq.e.comm.pi;

public interface AdData {
    int getAdPatternType();
    String getTitle();
    String getDesc();
}
