package com.britedex.foodkalulicum;

/**
 * An empty final class with no declared fields.
 */
public final class R$string {}
