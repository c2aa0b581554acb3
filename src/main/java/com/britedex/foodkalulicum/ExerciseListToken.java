/*
 * Gson type token that keeps the full generic type List<LabelEntry> for deserialization.
 */
package com.britedex.foodkalulicum;

import com.google.gson.reflect.TypeToken;

import app.model.LabelEntry;

import java.util.List;

class ExerciseListToken extends TypeToken<List<LabelEntry>> {
    public ExerciseListToken() {}
}
