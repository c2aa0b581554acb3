package com.britedex.foodkalulicum;

/**
 * An empty final class with no fields or methods.
 */
public final class R$color {}
