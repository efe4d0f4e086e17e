package com.renlano.client.android.services.gameservice.entities;

/**
 * Declares no members.
 */
public class GammonTableFactory {
}
