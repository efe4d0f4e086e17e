/*
 * Sets up the application when it starts. onCreate fills a ChatManager with resource ids, each
 * filed under a category and a name: league icons, social icons, rate-app emotions, sounds, smiles
 * and mini-game sounds. It also puts the card list into the manager's value map and adds theme
 * entries to the shared map on CardCatalog. The filled manager is kept in chatManager and handed
 * out by getServiceManager. mapActivityClass swaps generic dialog classes for app-specific ones.
 * isAppRated and markAppRated read and write a boolean preference. The other overrides return
 * fixed values.
 */
package com.renlano.client.android.app;

import com.renlano.client.android.app.activities.CareerNewLevelReceivedDialog;
import com.renlano.client.android.app.activities.CareerNewTournamentUnlockedDialog;
import com.renlano.client.android.app.activities.CareerTournamentCupReceivedDialog;
import com.renlano.client.android.app.activities.LeagueCompetitionResultDialog;
import com.renlano.client.android.app.activities.PendingInvitationDialogFragment;
import com.renlano.client.android.app.activities.PlayingFriendsBonusDialog;
import com.renlano.client.android.app.activities.TournamentResultDialog;
import com.renlano.client.android.app.fragments.GammonCareerNewLevelReceivedDialog;
import com.renlano.client.android.app.fragments.GammonCareerNewTournamentUnlockedDialog;
import com.renlano.client.android.app.fragments.GammonCareerTournamentCupReceivedDialog;
import com.renlano.client.android.app.fragments.GammonLeagueCompetitionResultDialog;
import com.renlano.client.android.app.fragments.GammonPendingInvitationDialogFragment;
import com.renlano.client.android.app.fragments.GammonPlayingFriendsBonusDialog;
import com.renlano.client.android.app.fragments.GammonTournamentResultsDialogFragment;
import com.renlano.client.android.app.fragments.GammonWelcomeDialog;
import com.renlano.client.android.app.fragments.RateAppAfterWinDialog;
import com.renlano.client.android.app.fragments.WelcomeDialog;
import com.renlano.client.android.app.utils.ResourcesLists;
import com.renlano.client.android.fragments.RateAppDialog;

import java.util.HashMap;

import unnamed.ActionDefinition;
import unnamed.CardCatalog;
import unnamed.ChatManager;
import unnamed.CommonUtils2;
import unnamed.SocialNetworks;

public class GammonApplication extends BaseApplication {

    /**
     * The concatenation gives the key "settings_is_app_rated_revision_2". Changing the suffix
     * makes every install read as unrated again, because isAppRated falls back to false when the
     * key is absent.
     */
    public final String ratedPrefKey = "settings_is_app_rated_revision_" + 2;
    public ChatManager chatManager;

    @Override
    public final void onCreate() {
        super.onCreate();
        ChatManager manager = new ChatManager(23);
        // Both maps are installed before the first addResource call. enumValues is also kept in a
        // local variable so the card catalog can be put into it directly further down.
        manager.resourceIds = new HashMap<>();
        HashMap enumValues = new HashMap<>();
        manager.enumValues = enumValues;
        // Each call pairs a resource id with a category and a name. The ten "league_icons" names
        // are listed in alphabetical order.
        manager.addResource(2131231708, "league_icons", "bronze");
        manager.addResource(2131231709, "league_icons", "copper");
        manager.addResource(2131231710, "league_icons", "diamond");
        manager.addResource(2131231711, "league_icons", "emerald");
        manager.addResource(2131231712, "league_icons", "gold");
        manager.addResource(2131231713, "league_icons", "pearl");
        manager.addResource(2131231714, "league_icons", "platinum");
        manager.addResource(2131231715, "league_icons", "ruby");
        manager.addResource(2131231716, "league_icons", "sapphire");
        manager.addResource(2131231717, "league_icons", "silver");
        // The social icon names come from SocialNetworks constants, not string literals, so these
        // entries follow whatever values those constants hold.
        manager.addResource(2131231307, "social_icons", SocialNetworks.FIRST_NETWORK);
        manager.addResource(2131231226, "social_icons", SocialNetworks.SECOND_NETWORK);
        manager.addResource(2131231111, "social_icons", SocialNetworks.THIRD_NETWORK);
        manager.addResource(2131231138, "social_icons", SocialNetworks.FOURTH_NETWORK);
        manager.addResource(2131231132, "social_icons", SocialNetworks.FIFTH_NETWORK);
        manager.addResource(2131232204, "RATE_APP_EMOTIONS", "RATE_APP_EMOTION_1_STARS");
        manager.addResource(2131232205, "RATE_APP_EMOTIONS", "RATE_APP_EMOTION_2_STARS");
        manager.addResource(2131232206, "RATE_APP_EMOTIONS", "RATE_APP_EMOTION_3_STARS");
        manager.addResource(2131232207, "RATE_APP_EMOTIONS", "RATE_APP_EMOTION_4_STARS");
        manager.addResource(2131232208, "RATE_APP_EMOTIONS", "RATE_APP_EMOTION_5_STARS");
        // Different sound names can share one id. For example, "take_coins", "take_cup" and
        // "take_new_level" are all registered with the same id, so those names resolve to the same
        // resource.
        manager.addResource(2131886117, "snd", "push_message");
        manager.addResource(2131886098, "snd", "take_coins");
        manager.addResource(2131886102, "snd", "send_coins");
        manager.addResource(2131886104, "snd", "tournament_registration_progress");
        manager.addResource(2131886112, "snd", "career_new_level_received");
        manager.addResource(2131886111, "snd", "career_new_tournament_unlocked");
        // This id is reused for the next three names as well, and again for "snd_mini_games_win",
        // so all of these names point at one resource.
        manager.addResource(2131886113, "snd", "career_cup_received");
        manager.addResource(2131886113, "snd", "league_competition_result");
        manager.addResource(2131886113, "snd", "career_tournament_season_competition_result");
        manager.addResource(2131886113, "snd", "playing_friends_bonus");
        manager.addResource(2131886109, "snd", "music_theme_1");
        manager.addResource(2131886122, "snd", "mega_bonus_win");
        manager.addResource(2131886103, "snd", "snd_mega_bonus_simple_item_ready");
        manager.addResource(2131886105, "snd", "snd_mega_bonus_mega_bonus_item_ready");
        manager.addResource(2131886103, "snd", "mega_bonus_open_mega_bonus");
        manager.addResource(2131886099, "snd", "snd_mega_bonus_wheel");
        manager.addResource(2131886100, "snd", "snd_mega_bonus_wheel_end");
        manager.addResource(2131886121, "snd", "snd_typing");
        manager.addResource(2131886098, "snd", "take_cup");
        manager.addResource(2131886098, "snd", "take_new_level");
        manager.addResource(2131886123, "snd", "tournament_tour_win_applause");
        manager.addResource(2131886103, "snd", "snd_special_offer_received");
        manager.addResource(2131231638, "smiles", "hello");
        manager.addResource(2131232530, "smiles", "whistle");
        manager.addResource(2131232385, "smiles", "time");
        manager.addResource(2131231508, "smiles", "doubt");
        manager.addResource(2131231821, "smiles", "look_at_you");
        manager.addResource(2131232228, "smiles", "sad");
        manager.addResource(2131231486, "smiles", "dance");
        manager.addResource(2131231613, "smiles", "fig");
        manager.addResource(2131231785, "smiles", "laugh");
        manager.addResource(2131231612, "smiles", "facepalm");
        manager.addResource(2131231480, "smiles", "cool");
        manager.addResource(2131230883, "smiles", "beer");
        manager.addResource(2131231822, "smiles", "mad");
        manager.addResource(2131232195, "smiles", "prayer");
        manager.addResource(2131232303, "smiles", "stare_at_you");
        manager.addResource(2131232312, "smiles", "surprized");
        manager.addResource(2131232388, "smiles", "tongue");
        manager.addResource(2131232522, "smiles", "wall");
        manager.addResource(2131232536, "smiles", "wink");
        manager.addResource(2131232843, "smiles", "yes");
        // The card list goes straight into enumValues instead of through addResource. It is stored
        // as a value under its own key, not as an id, category and name entry.
        enumValues.put("MINI_GAMES_BLACKJACK_CARDS", CardCatalog.CARDS);
        manager.addResource(2131886119, "snd", "snd_mini_games_roll_dices");
        manager.addResource(2131886101, "snd", "snd_mini_games_deal_card");
        manager.addResource(2131886115, "snd", "snd_mini_games_open_card");
        manager.addResource(2131886113, "snd", "snd_mini_games_win");
        manager.addResource(2131886107, "snd", "snd_mini_games_loose");
        manager.addResource(2131886110, "snd", "snd_mini_games_draw");
        // The field is assigned only after every entry has been added, so code that calls
        // getServiceManager after onCreate sees the complete manager.
        chatManager = manager;
        // reading the field makes sure ResourcesLists is loaded
        int defaultValue = ResourcesLists.defaultValue;
        // themes refers to the shared static map on CardCatalog itself, not to a copy. Every
        // reader of CardCatalog.jsonCache sees the theme entries added below.
        HashMap themes = CardCatalog.jsonCache;
        CommonUtils2.putPair(2131886126, themes, "default", 2131886125, "baku");
        CommonUtils2.putPair(2131886129, themes, "yerevan", 2131886128, "tbilisi");
        themes.put("astana", 2131886124);
        themes.put("minsk", 2131886127);
        soundSettings = new ActionDefinition(9);
    }

    @Override
    public final int getOrientationFlag() {
        return 2132017677;
    }

    @Override
    public final Class mapActivityClass(Class class1) {
        // Each check compares exact classes with equals, so a subclass of one of these dialogs is
        // not matched. Any class not listed is returned unchanged. For example, RateAppDialog
        // comes back as RateAppAfterWinDialog, while any other class comes back as itself.
        if (PendingInvitationDialogFragment.class.equals(class1))
        {
            class1 = GammonPendingInvitationDialogFragment.class;
        } else
        if (TournamentResultDialog.class.equals(class1))
        {
            class1 = GammonTournamentResultsDialogFragment.class;
        } else
        if (CareerNewLevelReceivedDialog.class.equals(class1))
        {
            class1 = GammonCareerNewLevelReceivedDialog.class;
        } else
        if (CareerNewTournamentUnlockedDialog.class.equals(class1))
        {
            class1 = GammonCareerNewTournamentUnlockedDialog.class;
        } else
        if (CareerTournamentCupReceivedDialog.class.equals(class1))
        {
            class1 = GammonCareerTournamentCupReceivedDialog.class;
        } else
        if (LeagueCompetitionResultDialog.class.equals(class1))
        {
            class1 = GammonLeagueCompetitionResultDialog.class;
        } else
        if (RateAppDialog.class.equals(class1))
        {
            class1 = RateAppAfterWinDialog.class;
        } else
        if (PlayingFriendsBonusDialog.class.equals(class1))
        {
            class1 = GammonPlayingFriendsBonusDialog.class;
        } else
        if (WelcomeDialog.class.equals(class1))
        {
            class1 = GammonWelcomeDialog.class;
        }
        return class1;
    }

    @Override
    public final ChatManager getServiceManager() {
        // This returns null if called before onCreate has assigned the field.
        return chatManager;
    }

    @Override
    public final boolean shouldShowAvatarMotivationDialog() {
        return false;
    }

    @Override
    public final int getTableOrientationMode() {
        return 2;
    }

    @Override
    public final boolean isAppRated() {
        // A missing key reads as false, so a fresh install counts as not rated until markAppRated
        // runs.
        return prefs.getBoolean(ratedPrefKey, false);
    }

    @Override
    public final void markAppRated() {
        // commit() writes the preference synchronously on the calling thread, unlike apply().
        prefs.edit().putBoolean(ratedPrefKey, true).commit();
    }
}
