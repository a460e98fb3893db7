// Stand-in for Pangle: a custom dislike dialog type.
package com.bytedance.sdk.openadsdk;

/**
 * Here it extends nothing and has no members, where Pangle's extends Dialog.
 */
public abstract class TTDislikeDialogAbstract {
}
