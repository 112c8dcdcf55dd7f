package com.galritia.gwt10.features.ui_layer.viewmodel;

import com.galritia.gwt10.features.domain_layer.use_case.AuthenticateUser;
import com.galritia.gwt10.features.domain_layer.use_case.CreateDesign;
import com.galritia.gwt10.features.domain_layer.use_case.CreateUser;
import com.galritia.gwt10.features.domain_layer.use_case.LoginUser;
import com.galritia.gwt10.features.domain_layer.use_case.RetrieveDesigns;
import com.galritia.gwt10.features.domain_layer.use_case.RetrieveTransactions;
import com.galritia.gwt10.features.domain_layer.use_case.RetrieveUsers;
import com.galritia.gwt10.features.domain_layer.use_case.SaveBeneficiaryFund;
import com.galritia.gwt10.features.domain_layer.use_case.SaveTransaction;
import com.galritia.gwt10.features.domain_layer.use_case.UpdateDesign;
import com.galritia.gwt10.features.domain_layer.use_case.UpdateUser;
import com.galritia.gwt10.features.domain_layer.use_case.UploadDesignImage;
import com.galritia.gwt10.features.domain_layer.use_case.UploadPhoto;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a GWTViewModel from thirteen use-case providers. The field, parameter and argument order
 * all mirror the GWTViewModel constructor. Every position has a distinct type, so reordering the
 * constructor fails to compile here rather than silently swapping dependencies.
 */
public final class GWTViewModel_Factory implements Factory<GWTViewModel> {
  private final Provider<CreateUser> createUserUseCaseProvider;

  private final Provider<AuthenticateUser> authenticateUserProvider;

  private final Provider<LoginUser> loginUserUseCaseProvider;

  private final Provider<UpdateUser> updateUserUseCaseProvider;

  private final Provider<UpdateDesign> updateDesignUseCaseProvider;

  private final Provider<RetrieveUsers> retrieveUserUseCaseProvider;

  private final Provider<UploadPhoto> uploadPhotoUseCaseProvider;

  private final Provider<UploadDesignImage> uploadDesignImageUseCaseProvider;

  private final Provider<CreateDesign> createDesignUseCaseProvider;

  private final Provider<RetrieveDesigns> retrieveDesignsUseCaseProvider;

  private final Provider<SaveTransaction> saveTransactionUseCaseProvider;

  private final Provider<RetrieveTransactions> retrieveTransactionsUseCaseProvider;

  private final Provider<SaveBeneficiaryFund> createBeneficiaryFundUseCaseProvider;

  public GWTViewModel_Factory(Provider<CreateUser> createUserUseCaseProvider,
      Provider<AuthenticateUser> authenticateUserProvider,
      Provider<LoginUser> loginUserUseCaseProvider,
      Provider<UpdateUser> updateUserUseCaseProvider,
      Provider<UpdateDesign> updateDesignUseCaseProvider,
      Provider<RetrieveUsers> retrieveUserUseCaseProvider,
      Provider<UploadPhoto> uploadPhotoUseCaseProvider,
      Provider<UploadDesignImage> uploadDesignImageUseCaseProvider,
      Provider<CreateDesign> createDesignUseCaseProvider,
      Provider<RetrieveDesigns> retrieveDesignsUseCaseProvider,
      Provider<SaveTransaction> saveTransactionUseCaseProvider,
      Provider<RetrieveTransactions> retrieveTransactionsUseCaseProvider,
      Provider<SaveBeneficiaryFund> createBeneficiaryFundUseCaseProvider) {
    this.createUserUseCaseProvider = createUserUseCaseProvider;
    this.authenticateUserProvider = authenticateUserProvider;
    this.loginUserUseCaseProvider = loginUserUseCaseProvider;
    this.updateUserUseCaseProvider = updateUserUseCaseProvider;
    this.updateDesignUseCaseProvider = updateDesignUseCaseProvider;
    this.retrieveUserUseCaseProvider = retrieveUserUseCaseProvider;
    this.uploadPhotoUseCaseProvider = uploadPhotoUseCaseProvider;
    this.uploadDesignImageUseCaseProvider = uploadDesignImageUseCaseProvider;
    this.createDesignUseCaseProvider = createDesignUseCaseProvider;
    this.retrieveDesignsUseCaseProvider = retrieveDesignsUseCaseProvider;
    this.saveTransactionUseCaseProvider = saveTransactionUseCaseProvider;
    this.retrieveTransactionsUseCaseProvider = retrieveTransactionsUseCaseProvider;
    this.createBeneficiaryFundUseCaseProvider = createBeneficiaryFundUseCaseProvider;
  }

  @Override
  public GWTViewModel get() {
    // Nothing is cached. Every call pulls a value from all thirteen providers and constructs a new
    // GWTViewModel. Providers are asked left to right, so one that throws stops construction
    // before the later ones run.
    return newInstance(createUserUseCaseProvider.get(), authenticateUserProvider.get(), loginUserUseCaseProvider.get(), updateUserUseCaseProvider.get(), updateDesignUseCaseProvider.get(), retrieveUserUseCaseProvider.get(), uploadPhotoUseCaseProvider.get(), uploadDesignImageUseCaseProvider.get(), createDesignUseCaseProvider.get(), retrieveDesignsUseCaseProvider.get(), saveTransactionUseCaseProvider.get(), retrieveTransactionsUseCaseProvider.get(), createBeneficiaryFundUseCaseProvider.get());
  }

  /**
   * Takes the same providers in the same order as the constructor. It only stores them and calls
   * none, so no use case is built until get() runs.
   */
  public static GWTViewModel_Factory create(Provider<CreateUser> createUserUseCaseProvider,
      Provider<AuthenticateUser> authenticateUserProvider,
      Provider<LoginUser> loginUserUseCaseProvider,
      Provider<UpdateUser> updateUserUseCaseProvider,
      Provider<UpdateDesign> updateDesignUseCaseProvider,
      Provider<RetrieveUsers> retrieveUserUseCaseProvider,
      Provider<UploadPhoto> uploadPhotoUseCaseProvider,
      Provider<UploadDesignImage> uploadDesignImageUseCaseProvider,
      Provider<CreateDesign> createDesignUseCaseProvider,
      Provider<RetrieveDesigns> retrieveDesignsUseCaseProvider,
      Provider<SaveTransaction> saveTransactionUseCaseProvider,
      Provider<RetrieveTransactions> retrieveTransactionsUseCaseProvider,
      Provider<SaveBeneficiaryFund> createBeneficiaryFundUseCaseProvider) {
    return new GWTViewModel_Factory(createUserUseCaseProvider, authenticateUserProvider, loginUserUseCaseProvider, updateUserUseCaseProvider, updateDesignUseCaseProvider, retrieveUserUseCaseProvider, uploadPhotoUseCaseProvider, uploadDesignImageUseCaseProvider, createDesignUseCaseProvider, retrieveDesignsUseCaseProvider, saveTransactionUseCaseProvider, retrieveTransactionsUseCaseProvider, createBeneficiaryFundUseCaseProvider);
  }

  /**
   * Builds from ready instances and bypasses the providers entirely. Arguments pass straight to
   * the constructor with no null check here.
   */
  public static GWTViewModel newInstance(CreateUser createUserUseCase,
      AuthenticateUser authenticateUser, LoginUser loginUserUseCase,
      UpdateUser updateUserUseCase, UpdateDesign updateDesignUseCase,
      RetrieveUsers retrieveUserUseCase, UploadPhoto uploadPhotoUseCase,
      UploadDesignImage uploadDesignImageUseCase, CreateDesign createDesignUseCase,
      RetrieveDesigns retrieveDesignsUseCase, SaveTransaction saveTransactionUseCase,
      RetrieveTransactions retrieveTransactionsUseCase,
      SaveBeneficiaryFund createBeneficiaryFundUseCase) {
    return new GWTViewModel(createUserUseCase, authenticateUser, loginUserUseCase, updateUserUseCase, updateDesignUseCase, retrieveUserUseCase, uploadPhotoUseCase, uploadDesignImageUseCase, createDesignUseCase, retrieveDesignsUseCase, saveTransactionUseCase, retrieveTransactionsUseCase, createBeneficiaryFundUseCase);
  }
}
