package com.fenvovan.predict;

import android.content.ContentValues;

import androidx.annotation.NonNull;

/** 数据库实体与 ContentValues 转换接口 */
public interface EntityMapper<T> {
  /** 从 ContentValues 构造实体 */
  @NonNull
  T fromContentValues(ContentValues values);

  /** 转换为 ContentValues */
  ContentValues toContentValues(T entity);

  /** 表名 */
  String tableName();
}
