/*
 * Fills HistoryQuotationActivity's skuRepository field from a provider. injectMembers calls get()
 * once per injection and assigns the result straight to the field, so the field must not be
 * private. The static injectSkuRepository lets the field be set without a provider, and create is
 * a factory equivalent to the constructor.
 */
package com.braranex.sadix.activity;

import com.braranex.sadix.database.roomdb.SkuRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HistoryQuotationActivity_MembersInjector implements MembersInjector<HistoryQuotationActivity> {
  private final Provider<SkuRepository> skuRepositoryProvider;

  public HistoryQuotationActivity_MembersInjector(
      Provider<SkuRepository> skuRepositoryProvider) {
    this.skuRepositoryProvider = skuRepositoryProvider;
  }

  public static MembersInjector<HistoryQuotationActivity> create(
      Provider<SkuRepository> skuRepositoryProvider) {
    return new HistoryQuotationActivity_MembersInjector(skuRepositoryProvider);
  }

  @Override
  public void injectMembers(HistoryQuotationActivity instance) {
    injectSkuRepository(instance, skuRepositoryProvider.get());
  }

  public static void injectSkuRepository(HistoryQuotationActivity instance,
      SkuRepository skuRepository) {
    instance.skuRepository = skuRepository;
  }
}
