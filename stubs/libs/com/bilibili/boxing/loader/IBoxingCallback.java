// Stand-in for Boxing (com.bilibili.boxing): told when a raw image load ends.
package com.bilibili.boxing.loader;

public interface IBoxingCallback {
    void onSuccess();

    void onFail(Throwable t);
}
