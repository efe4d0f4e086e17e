/*
 * Supplies a download client on demand; each invoke builds a new client from the owner's
 * dependency and picks the client type by kind.
 */
package com.appodeal.ads.nativead.downloader;

import kotlin.jvm.functions.Function0;

public final class ClientProvider implements Function0 {
    public final int kind;
    public final ClientOwner owner;

    public ClientProvider(ClientOwner owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    // kind picks which client is built from the owner's dependency.
    @Override
    public final Object invoke() {
        // Only kind 0 gives the default client. Every other value, negatives included, falls
        // through to the alternate one.
        switch (this.kind) {
            case 0:
                return new DefaultDownloadClient(this.owner.dependency);
            default:
                return new AlternateDownloadClient(this.owner.dependency);
        }
    }
}
