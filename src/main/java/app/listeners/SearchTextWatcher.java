/*
 * Live search for the same four list pages as FilterClickListener. On each text change it rebuilds
 * the page's shown list from its full list, keeping items whose name contains the typed text, then
 * refreshes the adapter. mode selects the page and the cast of activity. beforeTextChanged and
 * afterTextChanged only dispatch by mode to private methods with empty bodies, so only
 * onTextChanged changes anything.
 */
package app.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import com.britedex.foodkalulicum.pagefoodadd;
import com.britedex.foodkalulicum.pagefoodcha;
import com.britedex.foodkalulicum.pageyundongadd;
import com.britedex.foodkalulicum.pageyundongcha;
import com.britedex.foodkalulicum.yinghuobaseactivity;

import app.catalog.ExerciseItem;
import app.catalog.FoodItem;

public final class SearchTextWatcher implements TextWatcher {
   // 0: food add page, 1: food lookup page, 2: exercise add page, other: exercise lookup page
   public final int mode;
   public final yinghuobaseactivity activity;

   /**
    * variant becomes mode; any value other than 0, 1 or 2 selects pageyundongcha.
    */
   public SearchTextWatcher(yinghuobaseactivity host, int variant) {
      this.mode = variant;
      this.activity = host;
   }

   /**
    * This and the seven private methods after it have empty bodies and are called only from the
    * mode switches in beforeTextChanged and afterTextChanged.
    */
   private final void ignoreFoodAddTextChange(CharSequence charSequence, int start, int count, int after) {
   }

   private final void ignoreFoodLookupTextChange(CharSequence charSequence, int start, int count, int after) {
   }

   private final void ignoreExerciseAddTextChange(CharSequence charSequence, int start, int count, int after) {
   }

   private final void ignoreExerciseLookupTextChange(CharSequence charSequence, int start, int count, int after) {
   }

   private final void ignoreFoodAddEditable(Editable editable) {
   }

   private final void ignoreFoodLookupEditable(Editable editable) {
   }

   private final void ignoreExerciseAddEditable(Editable editable) {
   }

   private final void ignoreExerciseLookupEditable(Editable editable) {
   }

   @Override
   public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
      // Each mode calls its own empty method, so this callback has no effect.
      switch (this.mode) {
         case 0:
            this.ignoreFoodAddTextChange(charSequence, start, count, after);
            return;
         case 1:
            this.ignoreFoodLookupTextChange(charSequence, start, count, after);
            return;
         case 2:
            this.ignoreExerciseAddTextChange(charSequence, start, count, after);
            return;
         default:
            this.ignoreExerciseLookupTextChange(charSequence, start, count, after);
      }
   }

   @Override
   public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
      // Filtering uses the whole current text, not the changed span, so start, before and count
      // are unused.
      switch (this.mode) {
         case 0: {
            // Matching is a case-sensitive substring test on the whole text; e.g. typing "rice"
            // keeps "Fried rice" but not "Rice".
            String key = charSequence.toString();
            pagefoodadd host = (pagefoodadd) this.activity;
            // Clearing first means each change rebuilds the list from scratch, so a category
            // chosen earlier through FilterClickListener is dropped.
            host.filteredFoods.clear();
            // Empty text restores the full list; contains("") would also match every item, so this
            // branch gives the same result without the loop.
            if (key.isEmpty()) {
               host.filteredFoods.addAll(host.allFoods);
            } else {
               for (FoodItem food : host.allFoods) {
                  if (food.name.contains(key)) {
                     host.filteredFoods.add(food);
                  }
               }
            }
            // The adapter is told only after the list is rebuilt; without this call the view keeps
            // showing stale rows.
            host.foodAdapter.notifyDataSetChanged();
            return;
         }
         case 1: {
            String key = charSequence.toString();
            // Same filter as mode 0, applied to pagefoodcha's foods and shownFoods.
            pagefoodcha host = (pagefoodcha) this.activity;
            host.shownFoods.clear();
            if (key.isEmpty()) {
               host.shownFoods.addAll(host.foods);
            } else {
               for (FoodItem food : host.foods) {
                  if (food.name.contains(key)) {
                     host.shownFoods.add(food);
                  }
               }
            }
            host.adapter.notifyDataSetChanged();
            return;
         }
         case 2: {
            String key = charSequence.toString();
            // Exercises are matched on their name field the same way as foods.
            pageyundongadd host = (pageyundongadd) this.activity;
            host.shownExercises.clear();
            if (key.isEmpty()) {
               host.shownExercises.addAll(host.exercises);
            } else {
               for (ExerciseItem exercise : host.exercises) {
                  if (exercise.name.contains(key)) {
                     host.shownExercises.add(exercise);
                  }
               }
            }
            host.adapter.notifyDataSetChanged();
            return;
         }
         default: {
            String key = charSequence.toString();
            // Same exercise filter as mode 2, on pageyundongcha's lists.
            pageyundongcha host = (pageyundongcha) this.activity;
            host.shownExercises.clear();
            if (key.isEmpty()) {
               host.shownExercises.addAll(host.exercises);
            } else {
               for (ExerciseItem exercise : host.exercises) {
                  if (exercise.name.contains(key)) {
                     host.shownExercises.add(exercise);
                  }
               }
            }
            host.adapter.notifyDataSetChanged();
         }
      }
   }

   @Override
   public final void afterTextChanged(Editable editable) {
      // As in beforeTextChanged, every branch ends in an empty method, so this callback changes
      // nothing.
      switch (this.mode) {
         case 0:
            this.ignoreFoodAddEditable(editable);
            return;
         case 1:
            this.ignoreFoodLookupEditable(editable);
            return;
         case 2:
            this.ignoreExerciseAddEditable(editable);
            return;
         default:
            this.ignoreExerciseLookupEditable(editable);
      }
   }
}
