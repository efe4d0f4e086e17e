/*
 * Integer IDs for property-animator resources. Their type byte 0x02 keeps them apart from the
 * view-animation IDs in R$anim, and their entries run from 0 to 7 without gaps.
 */
package com.calsatix.client.android.addon.minigames;

public final class R$animator {
  public static final int fade_in = 0x7f020000;
  public static final int fade_out = 0x7f020001;
  public static final int fragment_close_enter = 0x7f020002;
  public static final int fragment_close_exit = 0x7f020003;
  public static final int fragment_fade_enter = 0x7f020004;
  public static final int fragment_fade_exit = 0x7f020005;
  public static final int fragment_open_enter = 0x7f020006;
  public static final int fragment_open_exit = 0x7f020007;
}
