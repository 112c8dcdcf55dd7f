package com.galritia.gwt10.features;

import com.galritia.gwt10.core.di.DataModule;
import com.galritia.gwt10.core.di.RemoteModule;
import com.galritia.gwt10.core.di.UIModule;
import com.galritia.gwt10.features.ui_layer.MainActivity_GeneratedInjector;
import com.galritia.gwt10.features.ui_layer.fragments.AboutMeFragment_GeneratedInjector;
import com.galritia.gwt10.features.ui_layer.fragments.AccountDashboardFragment_GeneratedInjector;
import com.galritia.gwt10.features.ui_layer.fragments.BankTransferFragment_GeneratedInjector;
import com.galritia.gwt10.features.ui_layer.fragments.CardPaymentFragment_GeneratedInjector;
import com.galritia.gwt10.features.ui_layer.fragments.CartPopUpFragment_GeneratedInjector;
import com.galritia.gwt10.features.ui_layer.fragments.ChangePasswordFragment_GeneratedInjector;
import com.galritia.gwt10.features.ui_layer.fragments.ChangePersonalDataFragment_GeneratedInjector;
import com.galritia.gwt10.features.ui_layer.fragments.ConfirmOrderFragment_GeneratedInjector;
import com.galritia.gwt10.features.ui_layer.fragments.DashboardFragment_GeneratedInjector;
import com.galritia.gwt10.features.ui_layer.fragments.ItemSoldFragment_GeneratedInjector;
import com.galritia.gwt10.features.ui_layer.fragments.LogoutScreenFragment_GeneratedInjector;
import com.galritia.gwt10.features.ui_layer.fragments.OriginatingTestFragment_GeneratedInjector;
import com.galritia.gwt10.features.ui_layer.fragments.PaymentFragment_GeneratedInjector;
import com.galritia.gwt10.features.ui_layer.fragments.SignInFragmentUpdated_GeneratedInjector;
import com.galritia.gwt10.features.ui_layer.fragments.SignInFragment_GeneratedInjector;
import com.galritia.gwt10.features.ui_layer.fragments.SignUpFragmentUpdated_GeneratedInjector;
import com.galritia.gwt10.features.ui_layer.fragments.SignUpFragment_GeneratedInjector;
import com.galritia.gwt10.features.ui_layer.fragments.SuccessFragment_GeneratedInjector;
import com.galritia.gwt10.features.ui_layer.fragments.SuccessSignUpFragment_GeneratedInjector;
import com.galritia.gwt10.features.ui_layer.fragments.TermsAndConditionFragmentPurchase_GeneratedInjector;
import com.galritia.gwt10.features.ui_layer.fragments.TermsAndConditionFragment_GeneratedInjector;
import com.galritia.gwt10.features.ui_layer.fragments.UploadDesignFragment_GeneratedInjector;
import com.galritia.gwt10.features.ui_layer.fragments.VerificationFragment_GeneratedInjector;
import com.galritia.gwt10.features.ui_layer.fragments.ViewGalleryFragment_GeneratedInjector;
import com.galritia.gwt10.features.ui_layer.fragments.WithdrawCashFragment_GeneratedInjector;
import com.galritia.gwt10.features.ui_layer.viewmodel.GWTViewModel_HiltModules;
import com.galritia.gwt10.features.ui_layer.viewmodel.ViewViewModel_HiltModules;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * A collection of Hilt generated components.
 */
public final class GWTApplication_HiltComponents {
  /**
   * Holds only nested types. The private constructor keeps it from being instantiated.
   */
  private GWTApplication_HiltComponents() {
  }

  /**
   * Naming ActivityC as a subcomponent makes it a child of whichever component installs this
   * module. ActivityRetainedC installs it.
   */
  @Module(subcomponents = ActivityC.class)
  abstract interface ActivityCBuilderModule {
    /**
     * Lets callers ask for ActivityComponentBuilder and receive ActivityC's own builder.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Installed in SingletonC, so ActivityRetainedC is a direct child of the singleton component.
   */
  @Module(subcomponents = ActivityRetainedC.class)
  abstract interface ActivityRetainedCBuilderModule {
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed in ActivityC, so each FragmentC sees the activity-level bindings, including those
   * from UIModule.
   */
  @Module(subcomponents = FragmentC.class)
  abstract interface FragmentCBuilderModule {
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed in SingletonC, so ServiceC sits directly under the root and skips the activity
   * levels.
   */
  @Module(subcomponents = ServiceC.class)
  abstract interface ServiceCBuilderModule {
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * ViewC hangs off ActivityC, while ViewWithFragmentC hangs off FragmentC.
   */
  @Module(subcomponents = ViewC.class)
  abstract interface ViewCBuilderModule {
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, not ActivityC, so a ViewModelC never sees activity- or
   * fragment-level bindings.
   */
  @Module(subcomponents = ViewModelC.class)
  abstract interface ViewModelCBuilderModule {
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  @Module(subcomponents = ViewWithFragmentC.class)
  abstract interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Declares no modules. It can use only bindings inherited from ActivityC and the components
   * above it.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    abstract interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Its parent is FragmentC, through ViewWithFragmentCBuilderModule, so these views can use
   * fragment-level bindings.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    abstract interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Implements every listed fragment injector, so one component type serves all of these
   * fragments. A fragment absent from this list has no injector here.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  public abstract static class FragmentC implements AboutMeFragment_GeneratedInjector,
      AccountDashboardFragment_GeneratedInjector,
      BankTransferFragment_GeneratedInjector,
      CardPaymentFragment_GeneratedInjector,
      CartPopUpFragment_GeneratedInjector,
      ChangePasswordFragment_GeneratedInjector,
      ChangePersonalDataFragment_GeneratedInjector,
      ConfirmOrderFragment_GeneratedInjector,
      DashboardFragment_GeneratedInjector,
      ItemSoldFragment_GeneratedInjector,
      LogoutScreenFragment_GeneratedInjector,
      OriginatingTestFragment_GeneratedInjector,
      PaymentFragment_GeneratedInjector,
      SignInFragmentUpdated_GeneratedInjector,
      SignInFragment_GeneratedInjector,
      SignUpFragmentUpdated_GeneratedInjector,
      SignUpFragment_GeneratedInjector,
      SuccessFragment_GeneratedInjector,
      SuccessSignUpFragment_GeneratedInjector,
      TermsAndConditionFragmentPurchase_GeneratedInjector,
      TermsAndConditionFragment_GeneratedInjector,
      UploadDesignFragment_GeneratedInjector,
      VerificationFragment_GeneratedInjector,
      ViewGalleryFragment_GeneratedInjector,
      WithdrawCashFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    abstract interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Modules installed here are visible to FragmentC and ViewC below, but not to ActivityRetainedC
   * or ViewModelC.
   */
  @Subcomponent(
      modules = {
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          UIModule.class
      }
  )
  public abstract static class ActivityC implements MainActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    abstract interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Each view model's KeyModule is installed here, while its BindsModule goes in ViewModelC. The
   * two parts live in different components.
   */
  @Subcomponent(
      modules = {
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          GWTViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          ViewViewModel_HiltModules.KeyModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    abstract interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * As a child of ActivityRetainedC, this component can use DataModule and RemoteModule bindings
   * but not UIModule ones.
   */
  @Subcomponent(
      modules = {
          GWTViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          ViewViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    abstract interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Child of SingletonC, with no modules of its own.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    abstract interface Builder extends ServiceComponentBuilder {
    }
  }

  @Component(
      modules = {
          ApplicationContextModule.class,
          DataModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          RemoteModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements GWTApplication_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }
}
