// Stand-in for Pangle: the dislike reasons of an ad.
package com.bytedance.sdk.openadsdk;

public interface DislikeInfo {
}
