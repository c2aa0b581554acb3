package com.britedex.foodkalulicum;

/**
 * A final class whose body declares no members at all.
 */
public final class R$style {}
