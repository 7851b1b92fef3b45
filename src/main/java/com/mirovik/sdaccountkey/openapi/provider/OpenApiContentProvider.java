/*
 * Exposes two SQLite tables to clients through content URIs: app_info maps to sdo_daoyu_app_info
 * and req_info maps to open_api_req_info. Both can be queried, but only req_info accepts inserts.
 * Each call gets a helper from the OpenApiDBManager singleton, so the provider holds no database
 * of its own.
 */
package com.mirovik.sdaccountkey.openapi.provider;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mirovik.sdaccountkey.openapi.db.OpenApiDBHelper;
import com.mirovik.sdaccountkey.openapi.db.OpenApiDBManager;

public class OpenApiContentProvider extends ContentProvider {

  private final static String TAG = "OpenApiContentProvider";

  private static final String AUTHORITY = "com.mirovik.sdaccountkey.openapi.provider";

  private final static int APP_INFO_URI_CODE = 0;

  private static final int REQ_INFO_URI_CODE = 1;

  private static final UriMatcher openApiMatcher = new UriMatcher(UriMatcher.NO_MATCH);

  static {
    openApiMatcher.addURI(AUTHORITY, "app_info", APP_INFO_URI_CODE);
    openApiMatcher.addURI(AUTHORITY, "req_info", REQ_INFO_URI_CODE);
  }

  /**
   * No database is opened here; each query or insert opens it on demand.
   */
  @Override
  public boolean onCreate() {
    return true;
  }

  @Nullable
  @Override
  public Cursor query(@NonNull Uri uri, @Nullable String[] projection, @Nullable String selection, @Nullable String[] selectionArgs,
                      @Nullable String sortOrder) {
    // An unmatched URI makes query throw IllegalArgumentException, whereas insert ignores it.
    int match = openApiMatcher.match(uri);
    switch (match) {
      case APP_INFO_URI_CODE:
        return queryTable(OpenApiDBManager.getInstance().createOpenApiHelper(getContext())
            .getReadableDatabase(), "sdo_daoyu_app_info", projection, selection, selectionArgs, sortOrder);
      case REQ_INFO_URI_CODE:
        return queryTable(OpenApiDBManager.getInstance().createOpenApiHelper(getContext())
            .getReadableDatabase(), "open_api_req_info", projection, selection, selectionArgs, sortOrder);
      default:
        throw new IllegalArgumentException("UnSupport Uri : " + uri);
    }
  }

  /**
   * No projection map is set, so the caller's columns pass through as given and a null projection
   * selects all columns. Strict mode makes the builder validate the selection before running it.
   * The database is not closed here because the returned cursor still reads from it.
   */
  private static Cursor queryTable(SQLiteDatabase db, String table, String[] projection, String selection,
                                   String[] selectionArgs, String sortOrder) {
    SQLiteQueryBuilder builder = new SQLiteQueryBuilder();
    builder.setTables(table);
    builder.setStrict(true);
    return builder.query(db, projection, selection, selectionArgs, null, null, sortOrder, null);
  }

  @Nullable
  @Override
  public String getType(@NonNull Uri uri) {
    return null;
  }

  @Nullable
  @Override
  public Uri insert(@NonNull Uri uri, @Nullable ContentValues values) {
    int match = openApiMatcher.match(uri);
    if (REQ_INFO_URI_CODE == match) {

      // The helper is closed right after the write, since no cursor depends on it.
      OpenApiDBHelper helper = OpenApiDBManager.getInstance().createOpenApiHelper(getContext());
      helper.getWritableDatabase().insert("open_api_req_info", null, values);
      helper.close();

    }
    return null;
  }

  @Override
  public int delete(@NonNull Uri uri, @Nullable String selection, @Nullable String[] selectionArgs) {
    return 0;
  }

  @Override
  public int update(@NonNull Uri uri, @Nullable ContentValues values, @Nullable String selection, @Nullable String[] selectionArgs) {
    return 0;
  }
}
