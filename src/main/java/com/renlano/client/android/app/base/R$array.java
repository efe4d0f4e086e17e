/*
 * Binds names of array resources to integer IDs, which the Android resource APIs take in order to
 * fetch each array.
 */
package com.renlano.client.android.app.base;

public final class R$array {
    /**
     * The type byte here is 0x03, so every ID falls in 0x7f03xxxx, apart from the animation range
     * 0x7f01xxxx.
     */
    public static final int account_linking_auth_strategies = 0x7f030000;
    public static final int adjust_event_career_level_reached = 0x7f030001;
    public static final int adjust_event_career_level_reached_values = 0x7f030002;
    /**
     * Indices jump from 0x02 to 0x07 here and later from 0x0a to 0x0c, so the IDs are not
     * consecutive.
     */
    public static final int game_kinds_ids = 0x7f030007;
    public static final int login_auth_other_strategies = 0x7f030008;
    public static final int login_auth_strategies = 0x7f030009;
    public static final int loginprogress_states = 0x7f03000a;
    public static final int server_configurations = 0x7f03000c;
    public static final int supervisor_account_ids = 0x7f03000d;
    public static final int tournament_result_dialog_final_messages = 0x7f03000e;
    public static final int tournament_result_dialog_qualification_messages = 0x7f03000f;
    public static final int user_privacy_properties = 0x7f030010;
    public static final int user_privacy_properties_values_2 = 0x7f030011;
    public static final int user_privacy_properties_values_3 = 0x7f030012;
    public static final int user_privacy_properties_values_all_friends_only = 0x7f030013;
}
