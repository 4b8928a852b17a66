/*
 * Gives each raw resource file an integer ID as a compile-time constant. The nine IDs run from
 * 0x7f100000 to 0x7f100008 in sorted name order.
 */
package cq.fl.dxmn;

public final class R$raw {
    public static final int audio_call_refuse=0x7f100000;
    public static final int audio_wait_jt=0x7f100001;
    public static final int audio_yy_jrdh=0x7f100002;
    public static final int audio_yy_ldjb=0x7f100003;
    public static final int audio_yy_lp=0x7f100004;
    public static final int audio_yy_lpy=0x7f100005;
    public static final int audio_yy_lxpy=0x7f100006;
    public static final int ps_click_music=0x7f100007;
    public static final int zeus_keep_res_live=0x7f100008;
}
