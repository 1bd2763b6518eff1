/*
 * SQLite store of read article ids, one instance per process through a double-checked singleton
 * built on the application context. The single table holds only an integer primary key. The DAO
 * looks up a row by id and inserts with replace, so marking the same article twice keeps one row.
 */
package com.raltetix.request.database

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.raltetix.request.bean.ReadArticleId
import com.raltetix.request.database.dao.ReadArticleDao

/**
 * 本地数据库（已读文章）
 */
class AppDatabase private constructor(context: Context) :
    SQLiteOpenHelper(context, DB_NAME, null, DB_VERSION) {

    private val readArticleDao = object : ReadArticleDao {
        // Returns null when the id was never recorded. The cursor is closed by use on both paths.
        override fun getReadArticleId(articleId: Int): ReadArticleId? {
            readableDatabase.rawQuery(
                "SELECT articleId FROM read_article WHERE articleId = ?", arrayOf(articleId.toString())
            ).use { cursor ->
                return if (cursor.moveToFirst()) ReadArticleId(cursor.getInt(0)) else null
            }
        }

        override fun insert(readArticleId: ReadArticleId) {
            val values = ContentValues()
            values.put("articleId", readArticleId.articleId)
            // With CONFLICT_REPLACE, a duplicate id replaces the existing row instead of raising a
            // constraint error.
            writableDatabase.insertWithOnConflict("read_article", null, values, SQLiteDatabase.CONFLICT_REPLACE)
        }
    }

    override fun onCreate(db: SQLiteDatabase) {
        // Runs only when the database file is first created.
        db.execSQL("CREATE TABLE read_article (articleId INTEGER PRIMARY KEY)")
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
    }

    fun readArticleDao(): ReadArticleDao = readArticleDao

    companion object {
        private const val DB_NAME = "news.db"
        private const val DB_VERSION = 1

        @Volatile
        private var instance: AppDatabase? = null

        @JvmStatic
        fun getInstance(context: Context): AppDatabase =
            instance ?: synchronized(this) {
                // The second check inside the lock stops two racing threads from each creating an
                // instance.
                instance ?: AppDatabase(context.applicationContext).also { instance = it }
            }
    }
}
