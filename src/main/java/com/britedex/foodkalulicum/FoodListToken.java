/*
 * Captures List<CountEntry> as a complete generic type so Gson can rebuild that list.
 */
package com.britedex.foodkalulicum;

import com.google.gson.reflect.TypeToken;

import app.model.CountEntry;

import java.util.List;

class FoodListToken extends TypeToken<List<CountEntry>> {
    public FoodListToken() {}
}
