/*
 * Builds the Room database that holds scene, location and log entities and exposes them through
 * three DAO accessors. buildDatabase reads a key from global preferences, gives it to
 * TYRoomEncryptFactory as the open helper factory, and returns a database that allows main-thread
 * queries.
 */
package com.tuya.smart.scene.repository.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.tuya.smart.android.base.utils.PreferencesUtil
import com.tuya.smart.encrypteddb.TYRoomEncryptFactory

/**
 * buildDatabase adds no migrations, so raising version requires supplying one first.
 */
@Database(
        entities = [SceneEntity::class, LocationEntity::class, LogEntity::class],
        version = 1,
        exportSchema = false)
@TypeConverters(Converters::class)
internal abstract class SceneDataBase : RoomDatabase() {

    abstract fun sceneFtsDao(): SceneFstDao
    abstract fun locationFstDao(): LocationFstDao
    abstract fun logFstDao(): LogFstDao

    companion object {
        private const val databaseName = "scene-db"
        private const val databaseK = "scene-dbPlaintextK"

        fun buildDatabase(context: Context): SceneDataBase {
            val K = PreferencesUtil.getGlobalPrefrencesKey(databaseK)
            val factory = TYRoomEncryptFactory(K)
            return Room.databaseBuilder(
                    context,
                    SceneDataBase::class.java,
                    databaseName
            )
                    .openHelperFactory(factory)
                    .allowMainThreadQueries()
                    .build()
        }


    }
}
