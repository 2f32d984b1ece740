package com.briviren.plugin.LaunchIntentPlugin;

/**
 * Автоматически сгенерированный класс для предоставления информации
 * о конфигурации сборки. Этот класс будет перезаписан параметрами сборки, поэтому
 * правки в нем будут отбрасываться.
 */
public final class BuildConfig {
  public static final boolean DEBUG = true;
}
