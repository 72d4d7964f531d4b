const Koa = require('koa');
const app = new Koa();

app.use(async ctx => {
  ctx.body = 'مرحبًا من مثال Koa!';
});

app.listen(process.env.PORT || 3000);
