/*
 * Holds the ID of the one plurals resource as a compile-time constant.
 */
package cq.fl.dxmn;

public final class R$plurals {
    public static final int mtrl_badge_content_description=0x7f0f0000;
}
