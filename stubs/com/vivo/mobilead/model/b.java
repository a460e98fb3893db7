// Stand-in for vivo ad SDK: a rendered dynamic template: the builder that made it and its view.
package com.vivo.mobilead.model;

import android.view.View;

public class b {
    public final Object builder;
    public final View view;

    public b(Object builder, View view) {
        this.builder = builder;
        this.view = view;
    }
}
