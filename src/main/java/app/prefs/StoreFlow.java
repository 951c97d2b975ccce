/*
 * Flow of the user built on DataStore data. collect wraps the collector in a UserPreferenceMapper
 * bound to the owning store with index 0 and collects the upstream through it. It returns
 * COROUTINE_SUSPENDED when that collection suspends and Unit once it finishes.
 */
package app.prefs;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class StoreFlow implements Flow {

   public final Flow upstream;
   public final UserPreferencesStore this$0;
   
   public StoreFlow(Flow upstream, UserPreferencesStore store) {
      this.upstream = upstream;
      this$0 = store;
   }
   
   @Override
   public final Object collect(FlowCollector collector, Continuation continuation) {
      Object collected = upstream.collect(new UserPreferenceMapper(collector, this$0, 0), continuation);
      return collected == CoroutineSingletons.COROUTINE_SUSPENDED ? collected : Unit.INSTANCE;
   }
}
