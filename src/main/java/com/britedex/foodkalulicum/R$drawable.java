package com.britedex.foodkalulicum;

/**
 * A final class with an empty body and no members.
 */
public final class R$drawable {}
