/*
 * Checks the HTTP layer under Robolectric: one full Retrofit call through Cloud to a local
 * HttpServer, then each interceptor on its own. In those interceptor tests an extra interceptor
 * ends the OkHttp chain, records the request and returns a canned answer built by ok(), so no
 * socket is opened. verify() wraps TokenVerifier in such a client to check which bodies pass
 * through and which fail. ApiServer's default config and the base URL system property are
 * process-wide, so tearDown resets them after each test.
 */
package com.zalvidex.http

import com.sun.net.httpserver.HttpServer
import com.zalvidex.http.common.BasicAuthIniter
import com.zalvidex.http.common.CommonDataResponse.ApiException
import com.zalvidex.http.common.TokenVerifier
import com.zalvidex.http.openapi.OpenApi
import com.zalvidex.http.openapi.OpenApiInterceptor
import com.zalvidex.travel.api.LoginApi
import com.zalvidex.travel.request.CodeRequest
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okhttp3.Protocol
import org.apache.http.conn.ConnectTimeoutException
import org.json.JSONException
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.HttpException
import java.io.IOException
import java.net.InetSocketAddress
import java.net.SocketTimeoutException
import java.net.UnknownHostException

@RunWith(RobolectricTestRunner::class)
class HttpClientTest {

    private var server: HttpServer? = null

    @After
    fun tearDown() {
        // The server exists only in the first test, so it is stopped through a null-safe call.
        server?.stop(0)
        System.clearProperty(ApiServer.BASE_URL_PROPERTY)
        ApiServer.setDefaultConfig("token", null)
        ApiServer.setDefaultConfig("appKey", null)
    }

    @Test
    fun apiCallThroughCloudReachesTheConfiguredServerWithTheSavedToken() {
        var headers: Map<String, String> = emptyMap()
        var body = ""
        // Port 0 lets the system choose a free port. The handler stores the headers with
        // lowercased names so they can be looked up regardless of how they were sent.
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            createContext("/login/sendMessageCode") { ex ->
                headers = ex.requestHeaders.entries.associate { it.key.lowercase() to it.value.first() }
                body = ex.requestBody.readBytes().decodeToString()
                val out = """{"code":200,"msg":"ok","data":null}""".toByteArray()
                ex.sendResponseHeaders(200, out.size.toLong()); ex.responseBody.use { it.write(out) }
            }
            start()
        }
        // Points the API at the local server through the property that tearDown clears afterwards.
        System.setProperty(ApiServer.BASE_URL_PROPERTY, "http://127.0.0.1:${server!!.address.port}/")
        // The saved token is expected to come back as the token header of the request.
        ApiServer.setDefaultConfig("token", "t-1")
        Cloud.getInstance().init(RuntimeEnvironment.getApplication(), OpenApi())

        val response = runBlocking {
            Cloud.getInstance().createRetrofitApi(LoginApi::class.java)!!.getMessageCode(CodeRequest("13800000000", 1))
        }

        assertTrue(response.isSuccess())
        // The terminal header is expected as "app" even though the test never sets it.
        assertEquals("t-1", headers["token"])
        assertEquals("app", headers["terminal"])
        assertTrue(body.contains("\"mobile\":\"13800000000\""))
    }

    @Test
    fun interceptorAddsMissingHeadersAndSignsTheBodyButKeepsCallersHeaders() {
        ApiServer.setDefaultConfig("appKey", "k")
        val seen = mutableListOf<Request>()
        val client = OkHttpClient.Builder()
            .addInterceptor(OpenApiInterceptor(OpenApi()))
            .addInterceptor(Interceptor { chain -> seen += chain.request(); ok(chain.request(), "{}") })
            .build()
        val json = "application/json".toMediaType()
        client.newCall(Request.Builder().url("http://127.0.0.1/x").post("{\"a\": 1}".toRequestBody(json)).build()).execute()
        client.newCall(Request.Builder().url("http://127.0.0.1/x").header("terminal", "web").get().build()).execute()

        val first = seen[0]
        // sequenceId is a 14-character time stamp followed by a six-digit counter. The first
        // request ends in 000001 and the second in 000002.
        val time = first.header("sequenceId")!!.substring(0, 14)
        assertEquals(time + "000001", first.header("sequenceId"))
        // The expected sign is an MD5 of the body without its space, {"a":1}, then appKey k, then
        // the time stamp, then the body again.
        assertEquals(Utils.md5("{\"a\":1}k$time{\"a\":1}"), first.header("sign"))
        assertEquals("app", first.header("terminal"))
        // The caller's own terminal header "web" is kept rather than replaced.
        assertEquals("web", seen[1].header("terminal"))
        assertEquals("000002", seen[1].header("sequenceId")!!.substring(14))
    }

    @Test
    fun tokenVerifierTurnsAnExpiredLoginIntoAnIoErrorOnlyWithAContext() {
        val expired = """{"code":9999,"msg":"未登录"}"""
        try {
            // With a context, code 9999 fails the call with an IOException that ApiException maps
            // to 4000.
            verify(expired, withContext = true)
            fail("9999 must fail the call")
        } catch (e: IOException) {
            assertEquals("登录已过期", e.message)
            assertEquals(4000, ApiException.build(e).code)
        }
        // Without a context the same body passes through unchanged. Success bodies, non-JSON text
        // and an empty body also pass through even with a context.
        assertEquals(expired, verify(expired, withContext = false))
        assertEquals("""{"code":200,"msg":"ok"}""", verify("""{"code":200,"msg":"ok"}""", withContext = true))
        assertEquals("<html>", verify("<html>", withContext = true))
        assertEquals("", verify("", withContext = true))
    }

    @Test
    fun basicAuthIniterSendsTheUserNameAndPasswordEncoded() {
        var header: String? = null
        val client = BasicAuthIniter("traveler", "secret").initialize(null, null, null)
            .addInterceptor(Interceptor { chain -> header = chain.request().header("Authorization"); ok(chain.request(), "{}") })
            .build()
        client.newCall(Request.Builder().url("http://127.0.0.1/x").build()).execute()
        // The expected value is the Basic scheme followed by the encoded user name and password.
        assertEquals("Basic dHJhdmVsZXI6c2VjcmV0", header)
    }

    @Test
    fun apiExceptionMapsEachFailureToItsCode() {
        // HTTP errors, unknown hosts and other IO errors map to 4000, timeouts to 4080, JSON
        // errors to 4010 and anything else to 5000. For HTTP errors the message carries the status
        // code.
        val http = HttpException(retrofit2.Response.error<Any>(502, "".toResponseBody(null)))
        assertEquals(4000, ApiException.build(http).code)
        assertTrue(ApiException.build(http).message.contains("502"))
        assertEquals(4000, ApiException.build(UnknownHostException()).code)
        assertEquals(4080, ApiException.build(ConnectTimeoutException()).code)
        assertEquals(4080, ApiException.build(SocketTimeoutException()).code)
        assertEquals(4000, ApiException.build(IOException("x")).code)
        assertEquals(4010, ApiException.build(JSONException("x")).code)
        assertEquals(5000, ApiException.build(IllegalStateException("x")).code)
        // toResponse keeps the error code and leaves data null.
        val response = ApiException.build(SocketTimeoutException()).toResponse<String>()
        assertEquals(4080, response.code)
        assertNull(response.data)
    }

    private fun verify(body: String, withContext: Boolean): String {
        // A null context is the case in which TokenVerifier lets an expired login through.
        val context = if (withContext) RuntimeEnvironment.getApplication() else null
        val client = OkHttpClient.Builder()
            .addInterceptor(TokenVerifier(OpenApi(), false, context))
            .addInterceptor(Interceptor { chain -> ok(chain.request(), body) })
            .build()
        return client.newCall(Request.Builder().url("http://127.0.0.1/x").build()).execute().body!!.string()
    }

    /**
     * A 200 HTTP/1.1 answer with a JSON body, tied to the given request, so interceptors placed
     * before it see an ordinary response.
     */
    private fun ok(request: Request, body: String): Response = Response.Builder()
        .request(request).protocol(Protocol.HTTP_1_1).code(200).message("OK")
        .body(body.toResponseBody("application/json".toMediaType())).build()
}
