/*
 * Flow wrapper that passes each upstream value through a PreferenceMapper chosen by mode; nothing
 * is read upstream until collect runs. collect passes COROUTINE_SUSPENDED back so the caller can
 * suspend, and otherwise reports Unit once the upstream completes.
 */
package app.prefs;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class IndexedMapFlow implements Flow {

   // selects which mapping the collector applies to each upstream value
   public final int mode;
   public final Flow upstream;
   
   public IndexedMapFlow(Flow upstream, int mode) {
      this.mode = mode;
      this.upstream = upstream;
   }
   
   @Override
   public final Object collect(FlowCollector collector, Continuation continuation) {
      Unit it = Unit.INSTANCE;
      // Only 0 is tested: any other mode, for example 5, gets a mapper built with 1, so it behaves
      // as mode 1.
      if (mode == 0) {
         Object collected = upstream.collect(new PreferenceMapper(collector, 0), continuation);
         return collected == CoroutineSingletons.COROUTINE_SUSPENDED ? collected : it;
      } else {
         Object collected = upstream.collect(new PreferenceMapper(collector, 1), continuation);
         return collected == CoroutineSingletons.COROUTINE_SUSPENDED ? collected : it;
      }
   }
}
