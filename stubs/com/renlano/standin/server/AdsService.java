// The stand-in game server (not the product's server): the ads service (id 12), home ads and headline messages.
package com.renlano.standin.server;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import unnamed.AdButton;
import unnamed.AdsMessage;
import unnamed.HomeAdInfo;
import unnamed.HomeAdsBannerData;
import unnamed.MessageType;
import unnamed.RunnableFactoryInput;
import unnamed.TextMessage;

/**
 * Keeps the home ads it runs and tells every client them when it asks and when they change; a
 * headline message goes to the logged-in clients through the messaging service.
 */
public final class AdsService implements ServiceHandler {

    public static final int ID = 12;

    private final GameServer server;
    private final List<HomeAdsBannerData> homeAds = new ArrayList<>();

    public AdsService(GameServer server) {
        this.server = server;
    }

    @Override
    public int serviceId() {
        return ID;
    }

    @Override
    public synchronized void handle(ClientLink link, byte[] payload) throws IOException {
        AdsMessage request = (AdsMessage) new AdsMessage().mergeFrom(payload);
        if (request.bannersQuery && link.account != null) {
            link.send(ID, banners());
        }
    }

    /**
     * Runs a home ad in the slot ("popup": shown as a dialog when it arrives) with a button for each
     * text and link pair; the logged-in clients hear the new list.
     */
    public void addHomeAd(String slot, String title, boolean shareEnabled, String... buttons) {
        HomeAdsBannerData banner = new HomeAdsBannerData();
        banner.hasSlot = true;
        banner.slot = slot;
        banner.hasAd = true;
        banner.ad = new HomeAdInfo();
        banner.ad.hasTitle = true;
        banner.ad.title = title;
        banner.ad.hasShareEnabled = true;
        banner.ad.shareEnabled = shareEnabled;
        banner.ad.buttons = new ArrayList<>();
        for (int i = 0; i + 1 < buttons.length; i += 2) {
            AdButton button = new AdButton();
            button.hasText = true;
            button.text = buttons[i];
            button.hasUrl = true;
            button.url = buttons[i + 1];
            banner.ad.buttons.add(button);
        }
        AdsMessage push;
        synchronized (this) {
            homeAds.add(banner);
            push = banners();
        }
        server.log("ads: home ad \"" + title + "\" in " + slot);
        for (ClientLink link : server.getLinks()) {
            if (link.account != null) {
                link.send(ID, push);
            }
        }
    }

    /** Sends the logged-in clients a headline message. */
    public void sendHeadline(String subject, String body) {
        TextMessage text = new TextMessage();
        text.hasFrom = true;
        text.from = MessagingService.DOMAIN;
        text.hasType = true;
        text.type = MessageType.HEADLINE;
        text.hasSubject = true;
        text.subject = subject;
        text.hasBody = true;
        text.body = body;
        RunnableFactoryInput message = new RunnableFactoryInput();
        message.hasTextMessage = true;
        message.textMessage = text;
        for (ClientLink link : server.getLinks()) {
            if (link.account != null) {
                link.send(MessagingService.ID, message);
            }
        }
        server.log("ads: headline \"" + subject + "\"");
    }

    private AdsMessage banners() {
        AdsMessage message = new AdsMessage();
        message.banners = new ArrayList<>(homeAds);
        return message;
    }
}
