/*
 * Click handler for a category button on one of four list pages. It rebuilds that page's shown
 * list from its full list, keeping only items whose category equals the one given at construction,
 * then tells the page's adapter to redraw. kind picks the page and fixes the cast of activity, so
 * each listener must be built with a matching host.
 */
package app.listeners;

import android.view.View;

import com.britedex.foodkalulicum.pagefoodadd;
import com.britedex.foodkalulicum.pagefoodcha;
import com.britedex.foodkalulicum.pageyundongadd;
import com.britedex.foodkalulicum.pageyundongcha;
import com.britedex.foodkalulicum.yinghuobaseactivity;

import app.catalog.ExerciseItem;
import app.catalog.FoodItem;

public final class FilterClickListener implements View.OnClickListener {
   // 0: food add page, 1: food lookup page, 2: exercise add page, other: exercise lookup page
   public final int kind;
   public final yinghuobaseactivity activity;
   public final int category;

   /**
    * variant becomes kind, and any value other than 0, 1 or 2 selects pageyundongcha; note
    * category comes before variant in the arguments.
    */
   public FilterClickListener(yinghuobaseactivity host, int category, int variant) {
      this.kind = variant;
      this.activity = host;
      this.category = category;
   }

   @Override
   public final void onClick(View view) {
      switch (this.kind) {
         case 0: {
            pagefoodadd host = (pagefoodadd) this.activity;
            // Clearing first makes each click replace the previous filter instead of adding to it,
            // and any search text is not combined with the category.
            host.filteredFoods.clear();
            for (FoodItem food : host.allFoods) {
               if (food.category == this.category) {
                  host.filteredFoods.add(food);
               }
            }
            // notifyDataSetChanged redraws every row, since the whole shown list may have changed.
            host.foodAdapter.notifyDataSetChanged();
            return;
         }
         case 1: {
            pagefoodcha host = (pagefoodcha) this.activity;
            host.shownFoods.clear();
            for (FoodItem food : host.foods) {
               if (food.category == this.category) {
                  host.shownFoods.add(food);
               }
            }
            host.adapter.notifyDataSetChanged();
            return;
         }
         case 2: {
            pageyundongadd host = (pageyundongadd) this.activity;
            host.shownExercises.clear();
            for (ExerciseItem exercise : host.exercises) {
               if (exercise.category == this.category) {
                  host.shownExercises.add(exercise);
               }
            }
            host.adapter.notifyDataSetChanged();
            return;
         }
         default: {
            // Same category filter as the other branches, on pageyundongcha's exercise lists.
            pageyundongcha host = (pageyundongcha) this.activity;
            host.shownExercises.clear();
            for (ExerciseItem exercise : host.exercises) {
               if (exercise.category == this.category) {
                  host.shownExercises.add(exercise);
               }
            }
            host.adapter.notifyDataSetChanged();
         }
      }
   }
}
