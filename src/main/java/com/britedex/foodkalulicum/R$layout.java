package com.britedex.foodkalulicum;

/**
 * An empty final class; nothing is declared in it.
 */
public final class R$layout {}
