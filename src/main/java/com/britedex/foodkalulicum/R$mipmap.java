package com.britedex.foodkalulicum;

/**
 * A final class with no members, left empty here.
 */
public final class R$mipmap {}
