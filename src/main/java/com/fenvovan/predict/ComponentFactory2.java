/*
 * Each get call builds a new ActionHandler from the registry's context, the resolved CallbackHost,
 * the config read from the resolved ConfigProvider, and the resolved TimestampSource.
 */
package com.fenvovan.predict;

public final class ComponentFactory2 extends ComponentRegistry.Provider2 {
   public final ComponentRegistry component;

   public ComponentFactory2(ComponentRegistry component) {
      this.component = component;
   }

   @Override
   public final Object get() {
      ConfigProvider configProvider = this.component.resolve(ConfigProvider.class);
      return new ActionHandler(this.component.context, this.component.resolve(CallbackHost.class), configProvider.getConfig(), this.component.resolve(TimestampSource.class));
   }
}
