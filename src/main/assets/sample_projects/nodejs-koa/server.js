const Koa = require('koa');
const app = new Koa();

app.use(async ctx => {
  ctx.body = '你好，这里是 Koa 示例！';
});

app.listen(process.env.PORT || 3000);
