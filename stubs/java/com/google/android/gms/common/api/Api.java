// Stand-in for Play services' Api (play-services-base; no Play services app under Robolectric): the token that
// GoogleApiClient.Builder.addApi takes (LocationServices.API). It only carries a name.
package com.google.android.gms.common.api;

public final class Api {

    private final String name;

    public Api(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
