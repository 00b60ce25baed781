/*
 * Provides the app's HTTP layer on top of OkHttp through one shared instance: form-encoded or
 * multipart POSTs, GETs with an encoded query string, and file downloads with progress. Each
 * request object builds its OkHttp Call in its constructor and then runs it synchronously with
 * execute(), either on its own thread or on the caller's thread. When a request starts from the
 * main thread, results are posted back through an Android Handler created on that thread;
 * otherwise the callback runs directly on the calling thread before post or get returns. Each
 * request clears its callback after the first success or failure, so at most one final callback
 * fires, and cancel() clears it early to silence a result still pending.
 */
package com.obtefen.geeksmarthome.utils;

import android.os.Handler;

import com.obtefen.geeksmarthome.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.security.InvalidParameterException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;
import okio.BufferedSink;

import org.hg.library.Cancelable;
import org.hg.library.utils.HttpUtils;
import org.hg.library.utils.ResUtils;
import org.hg.library.utils.UIUtils;

/**
 * 封装一个OkHttp工具,为OkHttp扩展功能
 */
public class OkHttpUtils implements HttpUtils
{

	/**
	 * Request kinds passed to MyRequest; its constructor switches on them to choose a POST with a
	 * body or a GET with everything in the URL.
	 */
	public static final byte TYPE_POST = 0;
	public static final byte TYPE_GET = 1;

	/**
	 * The instance is created when this holder class is first initialized, which happens on the
	 * first getInstance() call.
	 */
	public static class SingletonHolder
	{
		public static OkHttpUtils instance = new OkHttpUtils();

		public static OkHttpUtils getInstance()
		{
			return instance;
		}
	}

	public static OkHttpUtils getInstance()
	{
		return SingletonHolder.getInstance();
	}

	private OkHttpUtils()
	{
	}

	/**
	 * 默认的传递参数的请求
	 */
	public OkHttpClient client;

	/**
	 * Lazily builds the shared client with a 15 s connect timeout and 30 s write and read
	 * timeouts; post and get reuse it, while downloadFile builds its own client.
	 */
	public final OkHttpClient getClient()
	{
		if (client == null)
		{
			client = createClient(15, 30, 30);
		}
		return client;
	}

	/**
	 * 创建一个OkHttpClient
	 *
	 * @param connectTimeout 连接超时时间(秒)
	 * @param writeTimeout   写操作超时时间(秒)
	 * @param readTimeout    读操作超时时间(秒)
	 */
	public final OkHttpClient createClient(int connectTimeout, int writeTimeout, int readTimeout)
	{
		final OkHttpClient.Builder client = new OkHttpClient.Builder();

		// 连接超时时间
		client.connectTimeout(connectTimeout, TimeUnit.SECONDS);

		// 写操作超时时间
		client.writeTimeout(writeTimeout, TimeUnit.SECONDS);

		// 读操作超时时间
		client.readTimeout(readTimeout, TimeUnit.SECONDS);

		return client.build();
	}

	// -------------------------------------------------------------------------------------------
	// 下载文件回调
	// -------------------------------------------------------------------------------------------

	@Override
	public Cancelable downloadFile(String url, String filePath, HttpProgressCallback callback)
	{
		// A separate client with a 600 s read timeout keeps long downloads from hitting the shared
		// client's 30 s limit; the request thread starts at once and is returned so the caller can
		// cancel it.
		MyDownloadRequest request = new MyDownloadRequest(createClient(15, 15, 600), url, filePath, callback);
		request.start();
		return request;
	}

	/**
	 * Downloads one URL to a file on a dedicated thread, streaming the body to disk and reporting
	 * progress, completion or failure through a Handler.
	 */
	public static class MyDownloadRequest extends Thread implements Callback, Cancelable
	{
		public Call call;
		public String url;
		public String filePath;
		public HttpProgressCallback callback;
		public OkHttpClient client;
		public Handler handler;

		public MyDownloadRequest(OkHttpClient client, String url, String filePath, HttpProgressCallback callback)
		{
			this.client = client;
			this.url = url;
			this.callback = callback;
			this.filePath = filePath;
			// The no-argument Handler binds to the Looper of the thread running this constructor,
			// so every callback is delivered on the thread that called downloadFile; that thread
			// must have a Looper.
			this.handler = new Handler();

			// 创建网络请求
			Request request = new Request.Builder().url(this.url).build();
			this.call = client.newCall(request);
		}

		/**
		 * Clearing the callback first makes every notification already posted but not yet run do
		 * nothing; the Call is cancelled only once execute() has begun on the worker thread, and
		 * before that the worker still performs the request but reports nothing.
		 */
		@Override
		public void cancel()
		{
			this.callback = null;
			if (this.call != null && this.call.isExecuted())
			{
				this.call.cancel();
			}
		}

		/**
		 * 通知成功
		 */
		public final void notifySuccess(final File file)
		{
			// Runs on the Handler's thread; clearing the callback after onCompleted makes this the
			// last thing the caller hears.
			this.handler.post(new Runnable()
			{
				@Override
				public void run()
				{
					if (callback != null)
					{
						callback.onCompleted(file);
						callback = null;
					}
				}
			});
		}

		/**
		 * 通知失败
		 */
		public final void notifyFailure(final String listener)
		{
			this.handler.post(new Runnable()
			{
				@Override
				public void run()
				{
					if (callback != null)
					{
						callback.onFailure(listener);
						callback = null;
					}
				}
			});
		}

		/**
		 * 通知下载进度
		 */
		public final void notifyProgress(final long requestedSize, final long finishedSize)
		{
			// Progress leaves the callback in place, since many progress posts come before the
			// single completion or failure.
			this.handler.post(new Runnable()
			{
				@Override
				public void run()
				{
					if (callback != null)
					{
						callback.onProgress(requestedSize, finishedSize);
					}
				}
			});
		}

		@Override
		public void onFailure(Call call, IOException e)
		{
			notifyFailure(e.getLocalizedMessage());
		}

		@Override
		public void onResponse(Call call, Response response)
		{
			if (response.isSuccessful())
			{
				if (response.body() == null)
				{
					notifyFailure("Empty response body");
					return;
				}
				File file = new File(filePath);
				try
				{

					// Missing parent directories and the target file are created up front; an
					// existing file is kept here and then truncated by the FileOutputStream opened
					// below.
					File parentFile = file.getParentFile();
					if (!parentFile.exists())
					{
						if (!parentFile.mkdirs())
						{
							notifyFailure("Create directory failed");
							return;
						}
					}
					if (!file.exists())
					{
						if (!file.createNewFile())
						{
							notifyFailure("Create file failed");
							return;
						}
					}
				}
				catch (IOException ex)
				{
					notifyFailure("Create file failed:" + ex.getLocalizedMessage());
					return;
				}

				// 使用I/O流进行读写操作
				InputStream inputStream = null;
				FileOutputStream outputStream = null;
				try
				{
					inputStream = response.body().byteStream();
					outputStream = new FileOutputStream(file);

					// OkHttp gives -1 when the server sends no length, so the callback then
					// receives -1 as requestedSize.
					long requestedSize = response.body().contentLength();
					long finishedSize = 0;

					// Reads in 10,240-byte chunks and posts one progress update per read; if each
					// read fills the buffer, a 25,000-byte body reports 10,240, 20,480 and 25,000.
					byte[] buffer = new byte[1024 * 10];
					int readSize;
					while ((readSize = inputStream.read(buffer)) != -1)
					{
						finishedSize += readSize;
						outputStream.write(buffer, 0, readSize);
						notifyProgress(requestedSize, finishedSize);
					}
					// 写入缓冲区数据
					outputStream.flush();
					// Success is posted only after the whole stream was copied and flushed; any
					// exception during the copy reports failure instead, and both streams are
					// closed in the finally block either way.
					notifySuccess(file);
				}
				catch (Exception e)
				{
					e.printStackTrace();
					notifyFailure("Download error:" + e.getLocalizedMessage());
				}
				finally
				{
					if (inputStream != null)
					{
						try
						{
							inputStream.close();
						}
						catch (IOException e)
						{
							e.printStackTrace();
						}
					}
					if (outputStream != null)
					{
						try
						{
							outputStream.close();
						}
						catch (IOException e)
						{
							e.printStackTrace();
						}
					}
				}
				return;
			}
			// A non-2xx status reports its code, so a 404 gives Server error:404.
			notifyFailure("Server error:" + response.code());
		}

		/**
		 * Runs the call synchronously on this thread and feeds the outcome into the Callback
		 * methods; the response is closed after onResponse returns, including when it returned
		 * early on a failure.
		 */
		@Override
		public void run()
		{
			Response response;
			try
			{
				// 开启同步请求
				response = call.execute();
			}
			catch (IOException e)
			{
				onFailure(call, e);
				return;
			}
			try
			{
				onResponse(call, response);
			}
			finally
			{
				response.close();
			}
		}
	}

	// -------------------------------------------------------------------------------------------
	// 收集Post网络请求过程中的数据,以及对各种异常进行处理
	// -------------------------------------------------------------------------------------------

	@Override
	public Cancelable get(String url, HttpCallback callback)
	{
		// Passes no parameters; the null map becomes an empty map in the overload below, so the
		// URL is sent unchanged.
		return get(url, null, callback);
	}

	/**
	 * POST请求
	 *
	 * @param url      接口路径
	 * @param params   传递的参数
	 * @param callback 回调
	 */
	@Override
	public Cancelable post(String url, Map<String, Object> params, HttpCallback callback)
	{
		// On the main thread the request runs on a new thread and results come back through a
		// Handler; elsewhere run() is called inline, so the callback has already fired when this
		// returns and cancelling the returned object has nothing left to stop.
		final boolean useHandler = UIUtils.isMainThread();
		MyRequest request = new MyRequest(getClient(), url, params, useHandler, callback, TYPE_POST);
		if (useHandler)
		{
			request.start();
		}
		else
		{
			request.run();
		}
		return request;
	}

	@Override
	public Cancelable get(String url, Map<String, String> params, HttpCallback callback)
	{
		final boolean useHandler = UIUtils.isMainThread();

		// Entries with null values are dropped while copying into the Object-valued map MyRequest
		// expects, so they never reach the query string.
		Map<String, Object> params2 = new HashMap<>();
		if (params != null)
		{
			for (String key : params.keySet())
			{
				String data = params.get(key);
				if (data != null)
				{
					params2.put(key, data);
				}
			}
		}

		MyRequest request = new MyRequest(getClient(), url, params2, useHandler, callback, TYPE_GET);
		if (useHandler)
		{
			request.start();
		}
		else
		{
			request.run();
		}
		return request;
	}

	/**
	 * One POST or GET whose Call is built in the constructor; run() executes it and routes the
	 * outcome to notifySuccess or notifyFailure, which deliver it through the Handler or directly
	 * depending on useHandler.
	 */
	public static class MyRequest extends Thread implements Cancelable, Callback
	{
		public Call call;
		public byte type;

		public Map<String, Object> params;
		public String url;
		public boolean useHandler;

		public HttpCallback callback;
		public Handler handler;
		public OkHttpClient client;

		public MyRequest(OkHttpClient client, String url, Map<String, Object> params, boolean useHandler, HttpCallback callback, byte type)
		{
			this.client = client;
			this.url = url;
			this.params = params;
			this.useHandler = useHandler;
			this.callback = callback;
			this.type = type;
			// The Handler exists only when useHandler is true, which is why the notify methods
			// test that flag before using it; it binds to the constructing thread, which post and
			// get ensure is the main thread in that case.
			if (useHandler)
			{
				this.handler = new Handler();
			}
			// 创建网络请求
			switch (this.type)
			{
				case TYPE_POST:
					Request.Builder builder = new Request.Builder().url(this.url).post(buildFormBody(this.params));
					Request request = builder.build();
					this.call = this.client.newCall(request);
					break;
				case TYPE_GET:
					Request request1 = new Request.Builder().url(buildUrl(this.url, this.params)).build();
					this.call = this.client.newCall(request1);
					break;
			}
		}

		/**
		 * Same rules as the download cancel: the callback is cleared so nothing more is reported,
		 * and the Call is cancelled only if execution has started.
		 */
		@Override
		public void cancel()
		{
			this.callback = null;
			if (this.call != null && this.call.isExecuted())
			{
				this.call.cancel();
			}
		}

		/**
		 * 通知失败
		 *
		 * @param error 提示语
		 */
		public final void notifyFailure(final String error)
		{
			// With a Handler the null check runs when the posted task runs, so a cancel() between
			// posting and running still suppresses the result.
			if (this.useHandler)
			{
				this.handler.post(new Runnable()
				{
					@Override
					public void run()
					{
						if (callback != null)
						{
							callback.onFailure(url, params, error);
							callback = null;
						}
					}
				});
			}
			else
			{
				if (this.callback == null)
				{
					return;
				}
				this.callback.onFailure(this.url, this.params, error);
				this.callback = null;
			}
		}

		/**
		 * 通知成功
		 *
		 * @param result 返回的数据
		 */
		public final void notifySuccess(final String result)
		{
			if (this.useHandler)
			{
				this.handler.post(new Runnable()
				{
					@Override
					public void run()
					{
						if (callback != null)
						{
							callback.onSuccess(url, params, result);
							callback = null;
						}
					}
				});
			}
			else
			{
				if (this.callback == null)
				{
					return;
				}
				this.callback.onSuccess(this.url, this.params, result);
				this.callback = null;
			}
		}

		/**
		 * Each File value becomes a part carrying the file's name and an application/octet-stream
		 * body; any other value is sent as its String.valueOf text, so a null value arrives as the
		 * text null.
		 */
		public final RequestBody buildMultipartBody(Map<String, Object> params)
		{
			final MediaType TYPE = MediaType.parse("multipart/form-data;charset=utf-8");

			MultipartBody.Builder builder = new MultipartBody.Builder().setType(TYPE);
			for (String key : params.keySet())
			{
				Object value = params.get(key);
				if (value instanceof File)
				{
					// 文件类型参数
					File file = (File) value;

					RequestBody fileBody = RequestBody.create(MediaType.parse("application/octet-stream"), file);
					builder.addFormDataPart(key, file.getName(), fileBody);
				}
				else
				{
					// 普通类型参数
					builder.addFormDataPart(key, String.valueOf(value));
				}
			}
			return builder.build();
		}

		/**
		 * Joins URL-encoded key=value pairs with & in the map's iteration order; a null value
		 * leaves nothing after =, and a null key throws. For example {q: "a b"} becomes q=a+b,
		 * since URLEncoder writes a space as +.
		 */
		public String buildQueryString(Map<String, Object> params)
		{
			StringBuilder sb = new StringBuilder();
			int i = 0;
			for (String key : params.keySet())
			{
				if (key == null)
				{
					throw new NullPointerException("Param key can not be null");
				}
				if (i++ != 0)
				{
					sb.append("&");
				}
				try
				{
					sb.append(URLEncoder.encode(key, "UTF-8"));
					sb.append("=");
					Object value = params.get(key);
					if (value == null)
					{
						sb.append("");
					}
					else
					{
						sb.append(URLEncoder.encode(value.toString(), "UTF-8"));
					}
				}
				catch (UnsupportedEncodingException e)
				{
					throw new InvalidParameterException("Unsupported encoding exception");
				}
			}
			return sb.toString();
		}

		/**
		 * 构建请求体,会自动将key、value转成utf8编码
		 */
		public final RequestBody buildFormBody(final Map<String, Object> params)
		{
			// 检查是不是有文件类型的参数,如果有,就使用MultipartBody
			boolean multipartBody = false;
			// A single File value anywhere in the map switches the whole body to multipart.
			for (String key : params.keySet())
			{
				if (params.get(key) instanceof File)
				{
					multipartBody = true;
					break;
				}
			}

			if (multipartBody)
			{
				return buildMultipartBody(params);
			}

			// 返回普通的RequestBody
			return new RequestBody()
			{
				@Override
				public MediaType contentType()
				{
					return MediaType.parse("application/x-www-form-urlencoded;charset=utf-8");
				}

				// The length comes from writing the same bytes into a scratch Buffer and measuring
				// it, so contentLength and writeTo agree only while params stays unchanged between
				// the two calls.
				@Override
				public long contentLength() throws IOException
				{
					return writeOrCountBytes(null, true);
				}

				@Override
				public void writeTo(BufferedSink sink) throws IOException
				{
					writeOrCountBytes(sink, false);
				}

				/**
				 * 根据isCountBytes的值来决定是写出数据还是仅计算数据大小
				 *
				 * @return 计算出的数据大小,写出数据时为0
				 */
				public final long writeOrCountBytes(BufferedSink sink, boolean isCountBytes) throws UnsupportedEncodingException
				{
					// When counting, bytes go into a throwaway Buffer that is cleared after
					// measuring; when writing, they go straight into the sink's buffer and 0 is
					// returned. Values pass through String.valueOf, so a null value is sent as
					// null, unlike buildQueryString. For example {a: 1, b: "x&y"} writes
					// a=1&b=x%26y in map order, counted as 11 bytes.
					long size = 0L;
					Buffer buffer;
					if (isCountBytes)
					{
						buffer = new Buffer();
					}
					else
					{
						buffer = sink.buffer();
					}

					// 记录当前key的个数
					int pos = 0;

					// 遍历每个参数
					for (String key : params.keySet())
					{
						// 如果不是第一项，那么看看要不要添加 & 符号
						if (pos > 0)
						{
							buffer.writeByte('&');
						}
						// 写出 key
						buffer.writeUtf8(URLEncoder.encode(key, "utf-8"));
						// 写出 = 号
						buffer.writeByte('=');
						// 写出 value
						buffer.writeUtf8(URLEncoder.encode(String.valueOf(params.get(key)), "utf-8"));
						pos++;
					}

					if (isCountBytes)
					{
						size = buffer.size();
						// 必须保证清空
						buffer.clear();
					}
					return size;
				}
			};
		}


		/**
		 * 如果是Get请求就构建Get请求的完整路径
		 */
		public final String buildUrl(String url, Map<String, Object> params)
		{
			// A null or empty map leaves the URL untouched; otherwise ? and the query string are
			// appended to it as given.
			if (params == null || params.size() == 0)
			{
				return url;
			}
			StringBuilder sb = new StringBuilder();
			sb.append(url).append("?").append(buildQueryString(params));
			return sb.toString();
		}

		/**
		 * The callback receives the same localized connection-failure text whatever the exception,
		 * including the null that run() passes for errors other than I/O.
		 */
		@Override
		public void onFailure(Call call, IOException e)
		{
			if (e != null && e.getMessage() != null)
			{
				notifyFailure(ResUtils.getString3(R.string.failed_to_connect_to_server));
			}
			else
			{
				notifyFailure(ResUtils.getString3(R.string.failed_to_connect_to_server));
			}
		}

		@Override
		public void onResponse(Call call, Response response) throws IOException
		{
			if (response.isSuccessful())
			{
				if (response.body() == null)
				{
					notifyFailure("Empty response body");
				}
				else
				{
					// The body is read fully into memory and decoded with the platform default
					// charset.
					notifySuccess(new String(response.body().bytes()));
				}
			}
			else
			{
				// The status code stays readable after close; the message joins the localized
				// server-error text, a colon and the code, such as 500.
				response.close();
				notifyFailure(ResUtils.getString3(R.string.server_error) + ":" + response.code());
			}
		}

		/**
		 * Any exception from execute() or from handling the response ends in onFailure, so the
		 * callback still hears about failures other than I/O.
		 */
		@Override
		public void run()
		{
			Response response;
			try
			{
				// 开启同步请求
				response = call.execute();
				onResponse(call, response);
			}
			catch (IOException e)
			{
				onFailure(call, e);
				return;
			}catch (Exception e)
			{
				onFailure(call,null);
				return;
			}
		}
	}
}
