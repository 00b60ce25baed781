/*
 * Wraps a TTLock LockError in a Throwable so lock failures can travel along exception paths.
 */
package com.obtefen.geeksmarthome.utils

import com.ttlock.bl.sdk.entity.LockError

class TTLockError(val lockError: LockError) : Throwable()
