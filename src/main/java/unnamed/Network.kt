/*
 * Builds one Retrofit instance on first use and hands out service interfaces created from it, each
 * made once on first access. The instance gets a base URL, a lambda that supplies headers, and an
 * AES encrypt and decrypt pair that share the key and IV held by the app object.
 */
package unnamed

import com.obdevel.network.base.ServiceCreator
import com.obtefen.geeksmarthome.api.BaseApi
import com.obtefen.geeksmarthome.app.MainProcessApp
import com.obtefen.geeksmarthome.repository.service.DeviceService
import com.obtefen.geeksmarthome.repository.service.FeedbackService
import com.obtefen.geeksmarthome.repository.service.LockService
import com.obtefen.geeksmarthome.repository.service.MessageService
import com.obtefen.geeksmarthome.repository.service.SystemService
import com.obtefen.geeksmarthome.repository.service.UserService
import com.obtefen.geeksmarthome.repository.service.WeatherService
import com.obtefen.geeksmarthome.utils.AESUtil
import com.obtefen.geeksmarthome.utils.Config
import com.obtefen.geeksmarthome.utils.Sp
import retrofit2.Retrofit

object Network {
    /**
     * Kotlin's default lazy is synchronized, so concurrent first accesses still build a single
     * instance.
     */
    private val serviceCreator: Retrofit by lazy {
        ServiceCreator.createRetrofit(
            Config.BASE_URL,
            {
                HashMap<String, String>().apply {
                    put("platform", "android_geeksmarthome")
                    put("countryLang", BaseApi.getLanguage())
                    put("version", "1.1.2")
                    // This is read each time the lambda runs, so each call stamps the current time
                    // in milliseconds, not the time the instance was built.
                    put("currentTimestamp", System.currentTimeMillis().toString())

                    val loginUser = Sp.loginUser
                    // The token entry is added only when a stored login user has a non-null token;
                    // otherwise the map holds just the other four entries.
                    if (loginUser?.token != null) {
                        put("token", loginUser.token)
                    }
                }
            },
            { AESUtil.encrypt(it, MainProcessApp.aesKey, MainProcessApp.aesIv).orEmpty() },
            { AESUtil.decrypt(it, MainProcessApp.aesKey, MainProcessApp.aesIv).orEmpty() })
    }
    /**
     * Each service pairs a private Lazy holder with a public delegated property, and the first
     * access to any service forces serviceCreator.
     */
    private val userServiceLazy = lazy { serviceCreator.create(UserService::class.java) }
    val userService: UserService by userServiceLazy
    private val deviceServiceLazy = lazy { serviceCreator.create(DeviceService::class.java) }
    val deviceService: DeviceService by deviceServiceLazy
    private val lockServiceLazy = lazy { serviceCreator.create(LockService::class.java) }
    val lockService: LockService by lockServiceLazy
    private val messageServiceLazy =
        lazy { serviceCreator.create(MessageService::class.java) }
    val messageService: MessageService by messageServiceLazy
    private val systemServiceLazy = lazy { serviceCreator.create(SystemService::class.java) }
    val systemService: SystemService by systemServiceLazy
    private val weatherServiceLazy =
        lazy { serviceCreator.create(WeatherService::class.java) }
    val weatherService: WeatherService by weatherServiceLazy
    private val feedbackServiceLazy =
        lazy { serviceCreator.create(FeedbackService::class.java) }
    val feedbackService: FeedbackService by feedbackServiceLazy
}
