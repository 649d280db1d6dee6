/*
 * Keeps a Configuration and a settings object, and when a Set arrives hands all three to
 * PerfectLib.onInitialized, so that step receives the set together with the values fixed when this
 * consumer was built.
 */
package com.renvivel.perfectlib;

import java.util.Set;

final class ConfigurationSetConsumer implements com.microsoft.clarity.ht.d {
   private final Configuration configuration;
   private final com.microsoft.clarity.vs.d settings;

   private ConfigurationSetConsumer(Configuration configuration, com.microsoft.clarity.vs.d settings) {
      this.configuration = configuration;
      this.settings = settings;
   }

   public static com.microsoft.clarity.ht.d of(Configuration configuration, com.microsoft.clarity.vs.d settings) {
      return new ConfigurationSetConsumer(configuration, settings);
   }

   public final void accept(Object input) {
      // Input that is not a Set fails the cast before onInitialized runs.
      PerfectLib.onInitialized(this.configuration, this.settings, (Set)input);
   }
}
