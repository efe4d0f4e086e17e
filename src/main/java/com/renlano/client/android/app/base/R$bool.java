/*
 * Binds names of boolean resources to IDs that callers pass to the Android resource APIs to read
 * each flag's configured value.
 */
package com.renlano.client.android.app.base;

public final class R$bool {
    /**
     * The type byte 0x05 puts these IDs in 0x7f05xxxx. Each field holds only the resource ID, not
     * the flag's true or false value, which is read at run time.
     */
    public static final int abc_action_bar_embed_tabs = 0x7f050000;
    public static final int abc_config_actionMenuItemAllCaps = 0x7f050001;
    public static final int com_vk_sdk_init_provider_enabled = 0x7f050003;
    public static final int config_materialPreferenceIconSpaceReserved = 0x7f050004;
    public static final int default_circle_indicator_centered = 0x7f050005;
    public static final int default_circle_indicator_snap = 0x7f050006;
    public static final int disable_antialiasing_in_gameplay = 0x7f050007;
    public static final int enable_system_alarm_service_default = 0x7f050008;
    public static final int enable_system_foreground_service_default = 0x7f050009;
    public static final int enable_system_job_service_default = 0x7f05000a;
    public static final int isTablet = 0x7f05000b;
    public static final int is_single_table_mode = 0x7f05000c;
    /**
     * The index skips from 0x0c to 0x0e here, so neighbouring fields do not always differ by one.
     */
    public static final int login_force_use_big_buttons = 0x7f05000e;
    public static final int rewarded_video_dialog_autostart = 0x7f05000f;
    public static final int workmanager_test_configuration = 0x7f050010;
}
