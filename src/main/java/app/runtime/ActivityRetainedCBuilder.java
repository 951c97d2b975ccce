/*
 * Merges several unrelated roles into one class: the kind set by each constructor decides what
 * primary and secondary hold, and each method casts them to the types its role expects, so a
 * method only works on an instance built for the matching role. The roles include a Hilt builder
 * for the activity-retained component, a loader that reads stored events and their metadata from
 * SQLite, a notifier over two weakly keyed listener maps, a message poster on a Handler, a binder
 * request sender and a field-list string builder. For the Hilt role, build reads the holder that
 * savedStateHandleHolder stores in secondary.
 */
package app.runtime;

import app.client.ClientCallback;
import app.client.InitHelper;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;
import android.os.Parcel;

import app.events.EventMetadata;
import app.events.EventStorage;
import app.events.SqlEventStore;
import app.events.StoredEvent;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.kf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.o4_2;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import app.api.DefaultSettings;
import app.api.StatusResult;

import app.util.Preconditions;

import app.remote.SavedStateAware;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicLong;

import app.options.ClientOptions;

import app.support.ActivityCBuilder;
import app.support.MetadataBuilder;
import app.support.ResultTarget;

import app.factory.ClientFactory;

import app.messaging.DeliveryTask;
import app.messaging.MessageEnvelope;

import app.model.tags.BinderProxy;
import app.model.tags.ClientConnection;
import app.model.tags.ResultCallback;
import app.model.tags.TagSelection;

import app.config.ServiceConfig;

import app.di.ActivityRetainedCImpl;
import app.di.SingletonCImpl;

import app.transport.EventQuery;
import app.transport.Metadata;

import app.services.ConfigKey;
import app.services.ServiceFactory;
import app.services.ServiceHolder;
import app.services.ServiceRegistry;

import app.state.LazyValue;

import app.codec.PayloadEncoding;

import app.tasks.ResultListener;

import app.dispatch.ResultTask;

import app.binder.BaseBinderProxy;
import app.binder.ParcelUtil;

import ui.screens.browser.MapPutCallback;

public final class ActivityRetainedCBuilder implements ActivityRetainedComponentBuilder, EventStorage, SavedStateAware {
   // Selects which of the merged roles this instance plays.
   public int kind;
   /**
    * Role-specific payloads; each constructor shows what its kind stores here.
    */
   public Object primary;
   public Object secondary;

   /**
    * Only kind 5 fills both fields here, with synchronized WeakHashMaps, the layout
    * notifyListeners reads; for other kinds passed here both stay null.
    */
   public ActivityRetainedCBuilder(int kind) {
      this.kind = kind;
      if (kind == 5) {
         this.primary = Collections.synchronizedMap(new WeakHashMap());
         this.secondary = Collections.synchronizedMap(new WeakHashMap());
      }

   }

   /**
    * Lets the caller supply both payloads for any role, such as a store and query for loadEvents
    * or a target and Handler for postMessage.
    */
   public ActivityRetainedCBuilder(int kind, Object primary, Object secondary) {
      this.kind = kind;
      this.primary = primary;
      this.secondary = secondary;
   }

   /**
    * Kind 11 keeps two handles; the getClass calls throw NullPointerException if either is null.
    */
   public ActivityRetainedCBuilder(app.handles.Handle first, app.handles.Handle second) {
      this.kind = 11;
      first.getClass();
      second.getClass();
      if (!(0.0F <= 0.0F)) {
         throw new IllegalArgumentException();
      } else {
         this.primary = first;
         this.secondary = second;
      }
   }

   /**
    * Kind 10: primary becomes a ClientFactory whose options have api set to "mlkit:vision", and
    * secondary starts as an AtomicLong of -1.
    */
   public ActivityRetainedCBuilder(Context context) {
      this.kind = 10;
      this.secondary = new AtomicLong(-1L);
      ClientOptions options = ClientOptions.DEFAULT;
      app.builders.OptionsBuilder builder = new app.builders.OptionsBuilder();
      builder.api = "mlkit:vision";
      options = builder.build();
      this.primary = new ClientFactory(context, ClientFactory.API, options, DefaultSettings.DEFAULT);
   }

   /**
    * Kind 6: target is named by toString, and primary collects the name=value strings that
    * addField appends.
    */
   public ActivityRetainedCBuilder(Object target) {
      this.kind = 6;
      Preconditions.checkNotNull(target);
      this.secondary = target;
      this.primary = new ArrayList();
   }

   public ActivityRetainedCBuilder(ClientCallback callback) {
      this.kind = 8;
      this.secondary = new LazyValue();
      this.primary = callback;
      InitHelper.initialize();
   }

   /**
    * Kind 0: under the ServiceRegistry class lock, lazily creates the shared ServiceFactory and
    * looks up the holder for the "common" key.
    */
   public ActivityRetainedCBuilder(ServiceConfig config) {
      this.kind = 0;
      Class registryClass = ServiceRegistry.class;
      ServiceHolder holder;
      synchronized(registryClass) {
         byte flags = (byte)(1 | 2);
         if (flags != 3) {
            StringBuilder missing = new StringBuilder();
            if ((flags & 1) == 0) {
               missing.append(" enableFirelog");
            }

            if ((flags & 2) == 0) {
               missing.append(" firelogEventType");
            }

            throw new IllegalStateException("Missing required properties:".concat(missing.toString()));
         }

         ConfigKey key = new ConfigKey("common", true, 1);
         synchronized(registryClass) {
            // Creating the factory inside the lock ensures concurrent constructors share one
            // instance rather than each installing its own.
            if (ServiceRegistry.factory == null) {
               ServiceRegistry.factory = new ServiceFactory(0);
            }

            holder = (ServiceHolder)ServiceRegistry.factory.get(key);
         }
      }

      this.primary = config;
      this.secondary = holder;
   }

   /**
    * Kind 2: the Hilt builder role; secondary stays null until savedStateHandleHolder sets it.
    */
   public ActivityRetainedCBuilder(SingletonCImpl singleton) {
      this.kind = 2;
      this.primary = singleton;
   }

   public ActivityRetainedCBuilder(SingletonCImpl singleton, int variant) {
      this(singleton);
      this.kind = 2;
   }

   /**
    * Appends "name=value" to the kind 6 list, so addField(3, "x") adds "x=3"; StringBuilder.append
    * turns a null value into "null".
    */
   public final void addField(Object value, String name) {
      StringBuilder entry = new StringBuilder();
      entry.append(name);
      entry.append("=");
      entry.append(value);
      ((List)this.primary).add(entry.toString());
   }

   @Override
   public final ActivityRetainedComponent build() {
      // The holder from savedStateHandleHolder is passed with its class to o4_2.k before the
      // component is created from the singleton in primary.
      o4_2.k((SavedStateHandleHolder)this.secondary, SavedStateHandleHolder.class);
      return new ActivityRetainedCImpl((SingletonCImpl)this.primary);
   }

   @Override
   public final Object loadEvents(Object database) {
      // Here primary must be the SqlEventStore and secondary the EventQuery.
      SqlEventStore store = (SqlEventStore)this.primary;
      EventQuery query = (EventQuery)this.secondary;
      SQLiteDatabase db = (SQLiteDatabase)database;
      PayloadEncoding encoding = SqlEventStore.ENCODING;
      store.getClass();
      ArrayList events = new ArrayList();
      // If no context row matches the query, no event rows are read and the events list stays
      // empty.
      Long contextId = SqlEventStore.findContextId(db, query);
      if (contextId != null) {
         // Reads at most config.loadBatchSize event rows for the context; the ActivityCBuilder
         // callback is given the store, the events list and the query to handle each row.
         SqlEventStore.readCursor(db.query("events", new String[]{"_id", "transport_name", "timestamp_ms", "uptime_ms", "payload_encoding", "payload", "code", "inline"}, "context_id = ?", new String[]{contextId.toString()}, (String)null, (String)null, (String)null, String.valueOf(store.config.loadBatchSize)), new ActivityCBuilder(store, events, query, 15));
      }

      HashMap metadataById = new HashMap();
      // Builds an IN clause from the loaded ids, with commas only between them: ids 4, 7, 9 give
      // "event_id IN (4,7,9)".
      StringBuilder selection = new StringBuilder("event_id IN (");

      for(int i = 0; i < events.size(); ++i) {
         selection.append(((StoredEvent)events.get(i)).id);
         if (i < events.size() - 1) {
            selection.append(',');
         }
      }

      selection.append(')');
      // MapPutCallback fills metadataById, which the loop below reads as a Set of EventMetadata
      // per event id.
      SqlEventStore.readCursor(db.query("event_metadata", new String[]{"event_id", "name", "value"}, selection.toString(), (String[])null, (String)null, (String)null, (String)null), new MapPutCallback(metadataById));
      // Events without metadata stay as loaded; each event with metadata is rebuilt with every
      // name/value pair added, and its slot is replaced in place, keeping list order and size.
      ListIterator iterator = events.listIterator();

      while(true) {
         StoredEvent stored;
         long id;
         Metadata event;
         while(true) {
            if (!iterator.hasNext()) {
               return events;
            }

            stored = (StoredEvent)iterator.next();
            if (metadataById.containsKey(stored.id)) {
               id = stored.id;
               MetadataBuilder builder = stored.event.toBuilder();
               Iterator entries = ((Set)metadataById.get(id)).iterator();

               while(entries.hasNext()) {
                  EventMetadata metadata = (EventMetadata)entries.next();
                  builder.addMetadata(metadata.name, metadata.value);
               }

               event = builder.build();
               break;
            }
         }

         // The id and context are kept; only the event changes, and iterator.set replaces the
         // element last returned by next.
         stored = new StoredEvent(id, stored.context, event);
         iterator.set(stored);
      }
   }

   /**
    * Copies both maps while holding each map's own lock, so notification runs without the locks
    * held and changes made meanwhile do not affect this pass. An entry is acted on when force is
    * true or its Boolean value is true.
    */
   public final void notifyListeners(boolean force, Status status) {
      HashMap firstSnapshot;
      synchronized((Map)this.primary) {
         firstSnapshot = new HashMap((Map)this.primary);
      }

      HashMap secondSnapshot;
      synchronized((Map)this.secondary) {
         secondSnapshot = new HashMap((Map)this.secondary);
      }

      Iterator iterator = firstSnapshot.entrySet().iterator();

      while(iterator.hasNext()) {
         Map.Entry entry = (Map.Entry)iterator.next();
         if (force || (Boolean)entry.getValue()) {
            androidx.datastore.preferences.protobuf.a_2.x(entry.getKey());
            throw null;
         }
      }

      iterator = secondSnapshot.entrySet().iterator();

      while(iterator.hasNext()) {
         Map.Entry listenerEntry = (Map.Entry)iterator.next();
         // Each selected ResultListener completes with a StatusResult wrapping the given status.
         if (force || (Boolean)listenerEntry.getValue()) {
            ((ResultListener)listenerEntry.getKey()).complete(new StatusResult(status));
         }
      }

   }

   /**
    * Code 0 posts a DeliveryTask carrying the payload; any other code posts a ResultTask carrying
    * that code. Both run on the Handler in secondary, not on the caller's thread.
    */
   public final void postMessage(MessageEnvelope message) {
      int code = message.code;
      if (code == 0) {
         ResultTarget target = (ResultTarget)this.primary;
         ((Handler)this.secondary).post(new DeliveryTask(this, target, message.payload, 0));
      } else {
         ResultTarget failedTarget = (ResultTarget)this.primary;
         ((Handler)this.secondary).post(new ResultTask(this, failedTarget, code, 3));
      }

   }

   @Override
   public final void sendRequest(com.google.android.gms.common.internal.a_2 client, Object source) {
      TagSelection selection = (TagSelection)this.secondary;
      com.google.android.gms.common.internal.a_2 connection = (ClientConnection)client;
      ResultListener listener = (ResultListener)source;
      ResultCallback callback = new ResultCallback(listener, 0);
      BaseBinderProxy proxy = (BinderProxy)connection.m();
      Parcel parcel = Parcel.obtain();
      parcel.writeInterfaceToken(proxy.descriptor);
      ParcelUtil.writeBinder(parcel, callback);
      ParcelUtil.writeParcelable(parcel, selection);
      proxy.transact(parcel, 1);
   }

   @Override
   public final ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
      holder.getClass();
      this.secondary = holder;
      return this;
   }

   @Override
   public final String toString() {
      // Kind 6 prints the target's simple class name and the added fields, for example Foo{x=3,
      // y=4}; kind 9 prints the factory's type and adapter; other kinds use Object.toString.
      switch(this.kind) {
      case 6:
         StringBuilder text = new StringBuilder(100);
         text.append(this.secondary.getClass().getSimpleName());
         text.append('{');
         int size = ((List)this.primary).size();

         for(int i = 0; i < size; ++i) {
            text.append((String)((List)this.primary).get(i));
            if (i < size - 1) {
               text.append(", ");
            }
         }

         text.append('}');
         return text.toString();
      case 9:
         String typeName = ((Class)this.primary).getName();
         String adapter = ((com.google.android.gms.internal.mlkit_vision_internal_vkp.b_2)this.secondary).toString();
         // The extra 23 characters cover the fixed text: 13 for "Factory[type=", 9 for ",adapter="
         // and 1 for "]".
         StringBuilder factoryText = new StringBuilder(adapter.length() + (typeName.length() + 23));
         kf.B(factoryText, "Factory[type=", typeName, ",adapter=", adapter);
         factoryText.append("]");
         return factoryText.toString();
      default:
         return super.toString();
      }
   }
}
